// Stand-in for MVVMHabit's ToastUtils under the short name the app calls (me.goldze.mvvmhabit.utils.d).
package me.goldze.mvvmhabit.utils;

public class d {

    public static void a(String message) {
        ToastUtils.showShort(message);
    }

    public static void a(int resId) {
        ToastUtils.showShort(e.a().getString(resId));
    }
}
