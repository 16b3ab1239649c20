// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingAction.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
