package com.zj.rpocket.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Bottom sheet for picking a bank from the bank tree. The caller sets the content (title, tree list
 * and confirm button) and shows it; it spans the screen's width at the bottom.
 */
public class BankSelectDialog extends Dialog {

    public BankSelectDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // This runs in onCreate, which the dialog calls when it is first shown, so it applies to
        // whatever content the caller set. The sheet is full width and only as tall as that
        // content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
    }
}
