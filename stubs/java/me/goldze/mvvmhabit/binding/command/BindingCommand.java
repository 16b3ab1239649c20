// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingCommand. It is the short-named
// command me.goldze.mvvmhabit.a.a.b_2 with the long-named action/consumer, so either kind of
// command can go to the view adapters.
package me.goldze.mvvmhabit.binding.command;

import me.goldze.mvvmhabit.a.a.b_2;

public class BindingCommand<T> extends b_2<T> {

    public BindingCommand(BindingAction action) {
        super(action == null ? null : (me.goldze.mvvmhabit.a.a.a_2) action::call);
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        super(consumer == null ? null : (me.goldze.mvvmhabit.a.a.c<T>) consumer::call);
    }
}
