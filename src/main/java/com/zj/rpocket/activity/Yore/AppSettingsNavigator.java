package com.zj.rpocket.activity.Yore;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * Opens this app's page in the system settings, where the user can grant a denied permission.
 */
public class AppSettingsNavigator {

    public static void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The "package" URI with this app's own name opens its detail page instead of the general
        // app list.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Behaves the same as openAppSettings.
     */
    public static void open(Activity activity) {
        openAppSettings(activity);
    }
}
