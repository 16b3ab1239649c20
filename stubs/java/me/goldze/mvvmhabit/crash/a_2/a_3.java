// Stand-in for MVVMHabit's CustomActivityOnCrash.EventListener under the name the app calls
// (me.goldze.mvvmhabit.crash.a_2.a_3).
package me.goldze.mvvmhabit.crash.a_2;

import java.io.Serializable;

public interface a_3 extends Serializable {
    /** The error screen is launched. */
    void a();

    /** The app is restarted from the error screen. */
    void b();

    /** The app is closed from the error screen. */
    void c();
}
