// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.StringUtils.
package me.goldze.mvvmhabit.utils;

public class StringUtils {

    /** True for null and for "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
