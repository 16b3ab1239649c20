// Stand-in for MVVMHabit's me.goldze.mvvmhabit.base.BaseApplication: makes the application context
// available through me.goldze.mvvmhabit.utils.Utils.
package me.goldze.mvvmhabit.base;

import android.app.Application;

import me.goldze.mvvmhabit.utils.Utils;

public class BaseApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
    }
}
