// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseApplication: makes the application context
// available through me.goldze.mvvmhabit.utils.e.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.e;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        e.a(this);
    }
}
