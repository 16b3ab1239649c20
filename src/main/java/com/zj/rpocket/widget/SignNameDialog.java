/*
 * Hosts a signature dialog. createSignDialog inflates dialog_sign_name, sizes the signing area at
 * a fixed 270:225 ratio, hides a hint image once the FingerDraw view is touched, and wires the
 * cancel and confirm buttons. onCreate runs when the dialog is first shown and sets the window to
 * 80% of the screen width. Unlike CommonDialog, it does not turn off cancelling.
 */
package com.zj.rpocket.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zj.rpocket.R;

/**
 * 签名弹窗
 */
public class SignNameDialog extends Dialog {

    public SignNameDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        WindowManager windowManager = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        // 设置window的宽度为屏幕的0.8
        lp.width = (int) (width * 0.8);
        this.getWindow().setAttributes(lp);
    }

    /**
     * 签名
     *
     * @param context         上下文
     * @param confirmText     确定按钮文字
     * @param cancelText      取消按钮文字
     * @param title           标题
     * @param dividerPosition 签名区域宽度，高度按 270:225 的比例计算
     * @param listener        点击事件
     * @return Dialog
     */
    public static Dialog createSignDialog(Context context, String confirmText, String cancelText,
                                          String title, int dividerPosition,
                                          final View.OnClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 这里使用我们自己定义的dialog style来创建Dialog
        final SignNameDialog dialog = new SignNameDialog(context, R.style.signDialogStyle);
        // 获得布局
        View layout = inflater.inflate(R.layout.dialog_sign_name, null);
        TextView tv_title = layout.findViewById(R.id.tv_title);
        TextView tv_cancel = layout.findViewById(R.id.tv_cancel);
        TextView tv_sure = layout.findViewById(R.id.tv_sure);
        RelativeLayout rl = layout.findViewById(R.id.rl);
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(dividerPosition, dividerPosition * 225 / 270);
        // New LayoutParams carry none of the rules from the XML, so the BELOW rule has to be added
        // again or the area would no longer sit under view3.
        layoutParams.addRule(RelativeLayout.BELOW, R.id.view3);
        rl.setLayoutParams(layoutParams);

        FingerDraw fingerDraw = layout.findViewById(R.id.fingerDraw);
        ImageView ivClickDisappear = layout.findViewById(R.id.iv_click_disappear);
        fingerDraw.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Hides the hint image on the first touch. Returning false leaves the event
                // unconsumed, so FingerDraw still receives it.
                ivClickDisappear.setVisibility(View.GONE);
                return false;
            }
        });

        tv_title.setText(title);
        tv_cancel.setText(cancelText);
        tv_sure.setText(confirmText);

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        tv_sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener must be non-null. It runs before the dialog closes, while the drawn
                // view still exists.
                listener.onClick(v);
                dialog.cancel();
            }
        });

        dialog.setContentView(layout);
        return dialog;
    }


}
