/*
 * Thin wrappers over android.util.Log that write debug or error output under the shared tag, or
 * debug output under a caller's tag. A null message prints as "null".
 */
package com.zj.rpocket.utils;

import android.util.Log;

/**
 * 日志工具
 */
public class LogUtil {

    private static final String TAG = "rpocket";

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
