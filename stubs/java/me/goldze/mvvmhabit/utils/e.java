// Stand-in for MVVMHabit's utils.Utils under the short name the app calls (me.goldze.mvvmhabit.utils.e):
// holds the application context, set by BaseApplication.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public class e {
    private static Context context;

    /** Keeps the application context of the given context. */
    public static void a(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** The application context. */
    public static Context a() {
        return context;
    }
}
