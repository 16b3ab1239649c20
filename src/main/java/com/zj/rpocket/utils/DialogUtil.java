/*
 * Creates a WaitingDialog with the Holo light no-action-bar dialog theme and the given message,
 * without showing it. The loading variant forwards its activity to the same builder, so both
 * return the same kind of dialog.
 */
package com.zj.rpocket.utils;

import android.app.Activity;
import android.content.Context;

import com.zj.rpocket.widget.WaitingDialog;

/**
 * Builds the app's progress dialogs.
 */
public class DialogUtil {

    public static WaitingDialog createWaitDialog(Context context, String message) {
        WaitingDialog dialog = new WaitingDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        dialog.setMessage(message);
        return dialog;
    }

    public static WaitingDialog createLoadingDialog(Activity activity, String message) {
        return createWaitDialog(activity, message);
    }
}
