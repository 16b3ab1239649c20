// Stand-in for MVVMHabit's binding.viewadapter.view.ViewAdapter under the short name the app calls
// (me.goldze.mvvmhabit.a.b.c.a_2): a click on the view runs the command.
package me.goldze.mvvmhabit.a.b.c;

import android.os.SystemClock;
import android.view.View;

import me.goldze.mvvmhabit.a.a.b_2;

public class a_2 {
    /** Clicks closer together than this run the command once when throttling is asked for. */
    private static final long THROTTLE_MS = 1000;

    public static void a(View view, final b_2 clickCommand, final boolean isThrottleFirst) {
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
                    clickCommand.a();
                }
            }
        });
    }
}
