// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.edittext.ViewAdapter: each text
// change hands the new text to the command (the same adapter as me.goldze.mvvmhabit.a.b.a.a_2). It
// takes any command, BindingCommand or the short-named me.goldze.mvvmhabit.a.a.b_2 it extends.
package me.goldze.mvvmhabit.binding.viewadapter.edittext;

import android.widget.EditText;

import me.goldze.mvvmhabit.a.a.b_2;

public class ViewAdapter {

    public static void addTextChangedListener(EditText editText, b_2<String> textChanged) {
        me.goldze.mvvmhabit.a.b.a.a_2.a(editText, textChanged);
    }
}
