// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.command.BindingCommand: a command bound to a
// view that runs its action, or hands its consumer a value.
package me.goldze.mvvmhabit.binding.command;

public class BindingCommand<T> {
    private BindingAction action;
    private BindingConsumer<T> consumer;

    public BindingCommand(BindingAction action) {
        this.action = action;
    }

    public BindingCommand(BindingConsumer<T> consumer) {
        this.consumer = consumer;
    }

    /** Runs the action. */
    public void execute() {
        if (action != null) {
            action.call();
        }
    }

    /** Hands the value to the consumer. */
    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        }
    }
}
