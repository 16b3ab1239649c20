// Stand-in for MVVMHabit's me.goldze.mvvmhabit.utils.ToastUtils: shows a short toast on the main thread.
package me.goldze.mvvmhabit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void showShort(final String message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(Utils.getContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static void showShort(int resId) {
        showShort(Utils.getContext().getString(resId));
    }
}
