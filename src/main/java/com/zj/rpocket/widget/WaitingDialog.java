/*
 * A non-cancelable waiting dialog with a single message label from dialog_wait. initView keeps a
 * reference to that label for setMessage, and onCreate runs when the dialog is first shown and
 * sets the window to 67% of the screen width.
 */
package com.zj.rpocket.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zj.rpocket.R;

public class WaitingDialog extends Dialog {

    private TextView messageText;

    public WaitingDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    @Override
    public void onBackPressed() {
        // Dialog's back handling cancels only when the dialog is cancelable. initView turns that
        // off, so back presses leave this dialog open.
        super.onBackPressed();
    }

    private void initView(Context context) {
        setCancelable(false);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wait, null);
        // The label is bound here, in the constructor path, so setMessage works both before and
        // after show().
        messageText = view.findViewById(R.id.waiting_tv);
        setContentView(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // 设置window的宽度为屏幕的0.67
        lp.width = (int) (width * 0.67);
        this.getWindow().setAttributes(lp);
    }

    public void setMessage(String msg) {
        messageText.setText(msg);
    }
}
