// Stand-in for MVVMHabit's BindingAction under the short name the app calls (me.goldze.mvvmhabit.a.a.a_2).
package me.goldze.mvvmhabit.a.a;

public interface a_2 {
    void a();
}
