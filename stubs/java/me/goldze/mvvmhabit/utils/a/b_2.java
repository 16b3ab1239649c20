// Stand-in for MVVMHabit's compression OnCompressListener under the short name the app calls
// (me.goldze.mvvmhabit.utils.a.b_2).
package me.goldze.mvvmhabit.utils.a;

import java.io.File;

public interface b_2 {
    /** Compression starts. */
    void a();

    /** The compressed copy was written. */
    void a(File file);

    /** Compression failed. */
    void a(Throwable e);
}
