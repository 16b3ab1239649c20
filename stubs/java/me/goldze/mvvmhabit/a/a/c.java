// Stand-in for MVVMHabit's BindingConsumer under the short name the app calls (me.goldze.mvvmhabit.a.a.c).
package me.goldze.mvvmhabit.a.a;

public interface c<T> {
    void a(T t);
}
