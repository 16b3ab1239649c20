// Stand-in for MVVMHabit's BindingCommand under the short name the app calls (me.goldze.mvvmhabit.a.a.b_2):
// a command bound to a view that runs its action, or hands its consumer a value.
package me.goldze.mvvmhabit.a.a;

public class b_2<T> {
    private a_2 action;
    private c<T> consumer;

    public b_2(a_2 action) {
        this.action = action;
    }

    public b_2(c<T> consumer) {
        this.consumer = consumer;
    }

    /** Runs the action. */
    public void a() {
        if (action != null) {
            action.a();
        }
    }

    /** Hands the value to the consumer. */
    public void a(T parameter) {
        if (consumer != null) {
            consumer.a(parameter);
        }
    }
}
