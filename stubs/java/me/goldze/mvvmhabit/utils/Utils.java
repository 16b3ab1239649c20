// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.Utils: holds the application context, set by
// BaseApplication.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

public class Utils {
    private static Context context;

    /** Keeps the application context of the given context. */
    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
    }

    /** The application context. */
    public static Context getContext() {
        // Null before init in this stub; MVVMHabit's getContext throws NullPointerException
        // instead.
        return context;
    }
}
