// Stand-in for MVVMHabit's StringUtils under the short name the app calls (me.goldze.mvvmhabit.utils.c).
package me.goldze.mvvmhabit.utils;

public class c {

    public static boolean a(String s) {
        return StringUtils.isEmpty(s);
    }
}
