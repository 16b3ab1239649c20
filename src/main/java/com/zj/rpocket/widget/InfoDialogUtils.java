/*
 * Builds each dialog in code through build, which stacks a white rounded card of title, message, a
 * one-pixel rule and a button row, then sets the window's width. The public methods only choose
 * the message style and whether a cancel button appears. The button helper wraps each listener so
 * that the dialog is dismissed after it runs. The back key and outside touches do not cancel these
 * dialogs.
 */
package com.zj.rpocket.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Information dialogs with a title, a message and buttons. They are returned unshown (the caller
 * calls show()); a button runs its listener and then closes the dialog. Only the buttons close
 * them.
 */
public class InfoDialogUtils {

    /**
     * Message size in sp for the methods that pass no size.
     */
    private static final int DEFAULT_TEXT_SIZE = 15;

    /**
     * Title, message and one button.
     */
    public static Dialog create(Context context, String title, String msg, String btnText,
                                View.OnClickListener listener) {
        // A null cancel text leaves a single button that fills the row.
        return build(context, title, msg, DEFAULT_TEXT_SIZE, Color.parseColor("#333333"),
                null, null, btnText, listener);
    }

    /**
     * Same result as create, under another name.
     */
    public static Dialog createDialog(Context context, String title, String msg, String btnText,
                                      View.OnClickListener listener) {
        return create(context, title, msg, btnText, listener);
    }

    /**
     * As create, with the message in the given text size (sp) and colour resource.
     */
    public static Dialog createWithStyle(Context context, String title, String msg, String btnText,
                                         float textSize, int colorRes, View.OnClickListener listener) {
        // colorRes is a resource id; it is resolved here into a colour int.
        return build(context, title, msg, textSize, ContextCompat.getColor(context, colorRes),
                null, null, btnText, listener);
    }

    public static Dialog createStyledDialog(Context context, String title, String msg, String btnText,
                                            float textSize, int colorRes, View.OnClickListener listener) {
        return createWithStyle(context, title, msg, btnText, textSize, colorRes, listener);
    }

    /**
     * The int textSize widens to the float size in sp.
     */
    public static Dialog createTipDialog(Context context, String title, String msg, String btnText,
                                         int textSize, int colorRes, View.OnClickListener listener) {
        return createWithStyle(context, title, msg, btnText, textSize, colorRes, listener);
    }

    /**
     * New-version dialog: version, size and what is new, with "later" (closes) and "update now"
     * (runs the listener).
     */
    public static Dialog createUpdateDialog(Context context, String versionName, String appSize,
                                            String versionDesc, View.OnClickListener listener) {
        // The parts are joined with line breaks. By Java string concatenation, a null argument
        // appears as the text "null".
        String msg = "最新版本：" + versionName + "\n新版本大小：" + appSize + "\n\n更新内容：\n" + versionDesc;
        // The cancel listener is null, so the later button only dismisses the dialog.
        return build(context, "发现新版本", msg, DEFAULT_TEXT_SIZE, Color.parseColor("#333333"),
                "以后再说", null, "立即更新", listener);
    }

    private static Dialog build(Context context, String title, String msg, float msgSize, int msgColor,
                                String cancelText, final View.OnClickListener cancelListener,
                                String okText, final View.OnClickListener okListener) {
        final Dialog dialog = new Dialog(context);
        // Has to come before setContentView, as requestWindowFeature requires.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        // Sizes are in dp and are turned into pixels with density. At density 3.0 the 8 dp corner
        // radius is 24 px.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(8 * density);
        root.setBackground(background);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(0, (int) (18 * density), 0, (int) (10 * density));
        root.addView(titleView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView msgView = new TextView(context);
        msgView.setText(msg);
        msgView.setTextColor(msgColor);
        msgView.setTextSize(TypedValue.COMPLEX_UNIT_SP, msgSize);
        // The message has 20 dp of padding left, right and below and none above, because the title
        // already has 10 dp of bottom padding.
        int pad = (int) (20 * density);
        msgView.setPadding(pad, 0, pad, pad);
        root.addView(msgView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // One pixel high on any density, not one dp.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // Only createUpdateDialog passes a cancel text. Its row is cancel, a one-pixel divider,
        // then confirm; width 0 with weight 1 splits the row evenly between the two buttons.
        if (cancelText != null) {
            buttons.addView(button(context, dialog, cancelText, Color.parseColor("#999999"), cancelListener, density),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            View divider = new View(context);
            divider.setBackgroundColor(Color.parseColor("#E5E5E5"));
            buttons.addView(divider, new LinearLayout.LayoutParams(1, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        // The confirm button is always added, in the accent colour.
        buttons.addView(button(context, dialog, okText, Color.parseColor("#FF8F5E"), okListener, density),
                new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        // The transparent window background lets the card's rounded corners show instead of the
        // default dialog frame.
        window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(Color.TRANSPARENT));
        // 80% of the screen's width, as the app's other dialogs.
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Example: a 1080 px wide screen gives a dialog 864 px wide.
        lp.width = (int) (dm.widthPixels * 0.8);
        window.setAttributes(lp);
        return dialog;
    }

    private static TextView button(Context context, final Dialog dialog, String text, int color,
                                   final View.OnClickListener listener, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        int pad = (int) (12 * density);
        button.setPadding(0, pad, 0, pad);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener is allowed; the tap then only dismisses the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }
                // Dismisses after the listener returns; if the listener throws, this line is not
                // reached.
                dialog.dismiss();
            }
        });
        return button;
    }
}
