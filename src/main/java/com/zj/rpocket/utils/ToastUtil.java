/*
 * Collects screen and device helpers: one toast at a time, dp-to-pixel and screen-size lookups,
 * runtime storage and camera permission requests, string format checks, su-file checks, package
 * version lookups, keyboard hiding, and recursive folder size and deletion. Every toast method
 * goes through the single static Toast, which is cancelled before the next one is made, so a new
 * message replaces the one on screen instead of queueing behind it. The many alias methods each
 * forward to one shared implementation.
 */
package com.zj.rpocket.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * 提示及常用设备工具
 */
public class ToastUtil {

    /**
     * The last toast shown, kept so the next call can cancel it. It is built from the application
     * context, so this static field holds no activity.
     */
    private static Toast toast;

    public static void show(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToast(Context context, String msg, int duration, int yOffset) {
        cancel(context);
        // Any duration above 2000 ms becomes the long toast and anything else the short one: for
        // example, 3000 gives LENGTH_LONG and 1500 gives LENGTH_SHORT. The toast sits at the top
        // centre, yOffset pixels down.
        toast = Toast.makeText(context.getApplicationContext(), msg, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, yOffset);
        toast.show();
    }

    public static void showMessage(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showTip(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showWarning(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showLong(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_LONG);
    }

    public static void showLongToast(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_LONG);
    }

    public static void b(Context context, String msg) {
        showToast(context, msg, Toast.LENGTH_SHORT);
    }

    public static void cancel(Context context) {
        if (toast != null) {
            toast.cancel();
        }
    }

    private static void showToast(Context context, String msg, int length) {
        cancel(context);
        toast = Toast.makeText(context.getApplicationContext(), msg, length);
        toast.show();
    }

    public static int dp2px(Context context, float dp) {
        // Adds 0.5 before truncating so the result rounds to the nearest pixel: 5 dp at density
        // 1.5 gives 7.5 + 0.5 = 8.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dipToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * 检查权限，未授予时申请；requestCode 4 为拍照(相机+存储)，其余为相册(存储)
     */
    public static boolean checkPermission(Activity activity, int requestCode) {
        // Collects only the permissions not yet granted, so the request asks for nothing the app
        // already holds.
        List<String> missing = new ArrayList<>();
        if (requestCode == 4 && ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.CAMERA);
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            missing.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (missing.isEmpty()) {
            return true;
        }
        // Returns false right after asking. The user's answer arrives later in the activity's
        // onRequestPermissionsResult under the same requestCode, and the caller has to act on it
        // there.
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        return false;
    }

    public static boolean hasPermission(Activity activity, int requestCode) {
        return checkPermission(activity, requestCode);
    }

    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    public static boolean isEmail(String email) {
        return email != null && Pattern.matches("^[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,}$", email);
    }

    public static boolean isIdCard(String idCard) {
        // Accepts either 15 digits or 17 digits followed by a digit or X/x. It checks only the
        // length and the characters.
        return idCard != null && Pattern.matches("^(\\d{15}|\\d{17}[\\dXx])$", idCard);
    }

    public static boolean isRooted() {
        // Returns true as soon as any of these su paths exists. If none of them exists, the result
        // is false.
        String[] paths = {"/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sbin/su", "/vendor/bin/su"};
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasRootAccess() {
        return new File("/system/app/Superuser.apk").exists();
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // Falls back to 0 when the package cannot be looked up, just as getVersionName falls back
        // to an empty string.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    public static String getVersion(Context context) {
        return getVersionName(context);
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String getDeviceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static void hideKeyboard(Activity activity) {
        // Does nothing when no view holds focus, because the window token comes from the focused
        // view.
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static long getFolderSize(File file) {
        long size = 0;
        // listFiles returns null for a plain file or an unreadable directory. In that case a file
        // counts its own length and anything else counts 0.
        File[] files = file.listFiles();
        if (files == null) {
            return file.isFile() ? file.length() : 0;
        }
        for (File f : files) {
            // Recurses into subdirectories and adds file lengths in bytes.
            size += f.isDirectory() ? getFolderSize(f) : f.length();
        }
        return size;
    }

    /**
     * 字节数换算为 M，保留 scale 位小数
     */
    public static Double round(long bytes, int scale) {
        // Divides by 1024 twice to get megabytes: for example, 1,500,000 bytes with scale 2 is
        // 1.430511…, which rounds half up to 1.43.
        return round(bytes / 1024.0 / 1024.0, scale);
    }

    public static Double round(double value, int scale) {
        // Rounds the exact binary value of the double half up to scale places, then converts back
        // to a double.
        return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static Double formatMegabytes(long bytes, int scale) {
        return round(bytes, scale);
    }

    public static void deleteFolder(File file) {
        deleteRecursively(file);
    }

    public static void deleteRecursively(File file) {
        // Deletes children first because File.delete removes a directory only when it is empty.
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                deleteRecursively(f);
            }
        }
        file.delete();
    }
}
