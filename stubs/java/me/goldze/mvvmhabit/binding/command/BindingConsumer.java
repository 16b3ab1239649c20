// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingConsumer.
package me.goldze.mvvmhabit.binding.command;

public interface BindingConsumer<T> {
    void call(T t);
}
