// Stand-in for MVVMHabit's me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter: a click on the
// view runs the command.
package me.goldze.mvvmhabit.binding.viewadapter.view;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ViewAdapter {
    /** Clicks closer together than this run the command once when throttling is asked for. */
    private static final long THROTTLE_MS = 1000;

    public static void onClickCommand(View view, final BindingCommand clickCommand, final boolean isThrottleFirst) {
        view.setOnClickListener(new View.OnClickListener() {
            private long lastRun = -THROTTLE_MS;

            @Override
            public void onClick(View v) {
                long now = SystemClock.uptimeMillis();
                if (isThrottleFirst && now - lastRun < THROTTLE_MS) {
                    return;
                }
                lastRun = now;
                if (clickCommand != null) {
                    clickCommand.execute();
                }
            }
        });
    }
}
