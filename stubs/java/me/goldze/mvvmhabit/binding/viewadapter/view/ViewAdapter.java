// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter: a click on the
// view runs the command (the same adapter as me.goldze.mvvmhabit.a.b.c.a_2). It takes any command,
// BindingCommand or the short-named me.goldze.mvvmhabit.a.a.b_2 it extends, since bindings pass both.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.view.View;

import me.goldze.mvvmhabit.a.a.b_2;

public class ViewAdapter {

    public static void onClickCommand(View view, b_2 clickCommand, boolean isThrottleFirst) {
        me.goldze.mvvmhabit.a.b.c.a_2.a(view, clickCommand, isThrottleFirst);
    }
}
