/*
 * Stand-in for MVVMHabit's utils.RxUtils under the short name the app calls (utils.b_2):
 * a(provider) binds to the lifecycle, a() schedules, b() maps errors; same as RxUtils.
 */
package me.goldze.mvvmhabit.utils;

import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.ObservableTransformer;

public class b_2 {

    public static <T> LifecycleTransformer<T> a(LifecycleProvider lifecycle) {
        return RxUtils.bindToLifecycle(lifecycle);
    }

    public static ObservableTransformer a() {
        return RxUtils.a();
    }

    public static ObservableTransformer b() {
        return RxUtils.b();
    }
}
