/*
 * Builds modal, title-less dialogs from inflated layouts. Each static factory creates a
 * CommonDialog, inflates its own layout, fills TextViews by id, wires button click handlers, swaps
 * in that layout with setContentView and returns the dialog unshown for the caller to show. The
 * constructor disables cancelling, so back presses and outside taps do not close these dialogs;
 * the button handlers here close them with cancel(). onCreate runs when the dialog is first shown
 * and widens the window to 80% of the screen. Most confirm handlers run the caller's listener
 * first and then cancel; two handlers also write to preferences.
 */
package com.zj.rpocket.widget;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.activity.WebViewActivity;
import com.zj.rpocket.model.MerchantCountTradeSun;
import com.zj.rpocket.utils.DateUtil;
import com.zj.rpocket.utils.PreferenceUtil;

public class CommonDialog extends Dialog {

    /**
     * The theme is a style resource id. The content that initView sets here is only a default, and
     * each factory below replaces it.
     */
    public CommonDialog(Context context, int theme) {
        super(context, theme);
        initView(context);
    }

    private void initView(Context context) {
        // With cancelling off, the back key and outside touches are ignored, so the dialog closes
        // only through code such as the button handlers below.
        setCancelable(false);
        // This must come before setContentView, because the platform throws if a window feature is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_custom_cal_way, null);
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
        // 设置window的宽度为屏幕的0.8
        lp.width = (int) (width * 0.8);
        this.getWindow().setAttributes(lp);
    }

    /**
     * 确认和取消
     *
     * @param context     上下文
     * @param confirmText 确定按钮文字
     * @param cancelText  取消按钮文字
     * @param content     内容文字
     * @param listener    点击事件
     * @return CommonDialog
     */
    public static Dialog showConfirmDialog(Context context, String confirmText, String cancelText,
                                           String content, final View.OnClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Uses the platform Holo light dialog theme without an action bar, not an app style.
        final CommonDialog dialog = new CommonDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        // 获得布局
        View layout = inflater.inflate(R.layout.dialog_custom_cal_way, null);
        // These ids must exist in the inflated layout. Otherwise findViewById returns null and the
        // setText calls below throw.
        TextView mContent = layout.findViewById(R.id.content);
        TextView mConfirm = layout.findViewById(R.id.ok);
        TextView mCancel = layout.findViewById(R.id.cancel);
        mConfirm.setText(confirmText);
        mCancel.setText(cancelText);
        mContent.setText(content);
        // Cancel only closes the dialog and notifies no caller.
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener must be non-null because it is called unconditionally. It runs before
                // cancel(), so it still sees the dialog showing, and if it throws the dialog stays
                // open.
                listener.onClick(v);
                dialog.cancel();
            }
        });

        // Replaces the default content set by the constructor. The layout inflated there is
        // discarded.
        dialog.setContentView(layout);
        return dialog;
    }

    /**
     * 个人隐私弹窗
     *
     * @param context 上下文
     * @param listener 点击事件
     * @return CommonDialog
     */
    public static Dialog showPrivacyDialog(Context context, final View.OnClickListener listener) {
        // Shows a privacy notice whose text has two tappable ranges, and an agree button that
        // stores consent.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 这里使用我们自己定义的dialog style来创建Dialog
        final CommonDialog dialog = new CommonDialog(context, R.style.selectorDialog);
        // 获得布局
        View layout = inflater.inflate(R.layout.private_dialog, null);
        TextView mContent = layout.findViewById(R.id.content);
        TextView mConfirm = layout.findViewById(R.id.ok);
        TextView tv_title = layout.findViewById(R.id.title);
        // The string resource must be at least 67 characters long, or setSpan throws
        // IndexOutOfBoundsException for the second range.
        String str = context.getResources().getString(R.string.private_show);
        SpannableString spanStr = new SpannableString(str);
        // The span covers characters 16 to 23, because the end index 24 is exclusive. Tapping it
        // starts WebViewActivity on the agreement page.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(WebViewActivity.getInstance(context,
                        "https://www.company.example/webapps/app/agreement/market_private.html", true, false));// 新页面打开
            }
            public void updateDrawState(TextPaint ds) {
                // super first applies the default link styling. The lines after it then replace
                // the color and remove the underline.
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.col_FF8F5E));// 设置文本颜色
                ds.setUnderlineText(false);// 去除下划线
            }
        }, 16, 24, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // This second span covers characters 59 to 66 and opens the same page as the first.
        spanStr.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                context.startActivity(WebViewActivity.getInstance(context,
                        "https://www.company.example/webapps/app/agreement/market_private.html", true, false));// 新页面打开
            }
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(context.getResources().getColor(R.color.col_FF8F5E));// 设置文本颜色
                ds.setUnderlineText(false);// 去除下划线
            }
        }, 59, 67, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans are drawn but taps on them are ignored.
        mContent.setMovementMethod(LinkMovementMethod.getInstance());
        mContent.setText(spanStr);

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores consent as the boolean private_agree in the review_user preferences with
                // mode 0, and then closes the dialog.
                PreferenceUtil.putBoolean2(context, "review_user", 0, "private_agree", true);
                dialog.cancel();
            }
        });

        dialog.setContentView(layout);
        return dialog;
    }

    /**
     * 商户交易总结弹窗
     *
     * @param context     上下文
     * @param confirmText 确定按钮文字
     * @param listener    点击事件
     * @return CommonDialog
     */
    @SuppressLint("SetTextI18n")
    public static Dialog showMerchantSummaryDialog(Context context, String confirmText, MerchantCountTradeSun tradeSun,
                                                   final View.OnClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CommonDialog dialog = new CommonDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        // 获得布局
        View layout = inflater.inflate(R.layout.dialog_one_button_pass, null);
        TextView mT1 = layout.findViewById(R.id.t1);
        TextView tv2 = layout.findViewById(R.id.t2);
        TextView tv3 = layout.findViewById(R.id.t3);
        TextView mConfirm = layout.findViewById(R.id.ok);
        // tradeSun must be non-null. Each getter's value is concatenated as it is, so a null value
        // would appear as the text "null".
        mT1.setText("商户入驻数：" + tradeSun.getMerchnatSumNum() + "户");
        tv2.setText("交易总比数：" + tradeSun.getTradeSumNum() + "笔");
        tv3.setText("交易总金额：" + tradeSun.getTradeSumAmount() + "元");
        mConfirm.setText(confirmText);

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener must be non-null. It runs before the dialog closes.
                listener.onClick(v);
                dialog.cancel();
            }
        });

        dialog.setContentView(layout);
        return dialog;
    }

    /**
     * Works like showConfirmDialog but uses the two-button layout with a title. Cancel only closes
     * the dialog.
     */
    public static Dialog showTitledDialog(Context context, String confirmText, String cancelText,
                                          String content, String title, final View.OnClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CommonDialog dialog = new CommonDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        // 获得布局
        View layout = inflater.inflate(R.layout.dialog_custom_two_btn, null);
        TextView mContent = layout.findViewById(R.id.content);
        TextView mConfirm = layout.findViewById(R.id.ok);
        TextView mCancel = layout.findViewById(R.id.cancel);
        TextView tv_title = layout.findViewById(R.id.title);
        mConfirm.setText(confirmText);
        mCancel.setText(cancelText);
        mContent.setText(content);
        tv_title.setText(title);
        // Replaces the title's background with a drawable resource.
        tv_title.setBackgroundResource(R.drawable.bg_f0f0f0_5_top_corners);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.cancel();
            }
        });

        dialog.setContentView(layout);
        return dialog;
    }

    /*
     * 确定和取消按钮各带点击事件的弹窗
     */
    public static Dialog showTitledDialogWithTwoListeners(Context context, String confirmText, String cancelText,
                                                          String content, String title, final View.OnClickListener listener,
                                                          final View.OnClickListener cancelListener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CommonDialog dialog = new CommonDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        // 获得布局
        View layout = inflater.inflate(R.layout.dialog_custom_two_btn, null);
        TextView mContent = layout.findViewById(R.id.content);
        TextView mConfirm = layout.findViewById(R.id.ok);
        TextView mCancel = layout.findViewById(R.id.cancel);
        TextView tv_title = layout.findViewById(R.id.title);
        mConfirm.setText(confirmText);
        mCancel.setText(cancelText);
        mContent.setText(content);
        tv_title.setText(title);
        tv_title.setBackgroundResource(R.drawable.bg_f0f0f0_5_top_corners);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cancelListener must be non-null. It runs before cancel(), in the same way as the
                // confirm handler.
                cancelListener.onClick(v);
                dialog.cancel();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.cancel();
            }
        });

        dialog.setContentView(layout);
        return dialog;
    }

    /**
     * 未交易商户提醒弹窗
     *
     * @param context     上下文
     * @param confirmText 确定按钮文字
     * @param cancelText  取消按钮文字
     * @param content1    3个月未交易商户数
     * @param content2    6个月未交易商户数
     * @param title       标题
     * @param listener    点击事件
     * @return CommonDialog
     */
    public static Dialog showNoPayDialog(Context context, String confirmText, String cancelText,
                                         String content1, String content2, String title,
                                         final View.OnClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CommonDialog dialog = new CommonDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        // 获得布局
        View layout = inflater.inflate(R.layout.dialog_nopay_custom_two_btn, null);
        TextView mT1 = layout.findViewById(R.id.t1);
        TextView mConfirm = layout.findViewById(R.id.ok);
        TextView mCancel = layout.findViewById(R.id.cancel);
        TextView mTitle = layout.findViewById(R.id.title);
        mConfirm.setText(confirmText);
        mCancel.setText(cancelText);
        // content1 and content2 are inserted verbatim into the fixed sentence as the 3-month and
        // 6-month counts. For example, "12" and "5" give "…（12户）…（5户)…".
        mT1.setText("尊敬的客户经理您好，" +
                "请对3个月（含）未交易商户（" + content1 + "户）" +
                "，6个月（含）未交易商户（" + content2 + "户)进行巡检，加强营销。");
        mTitle.setText(title);

        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only cancel records a date. Confirm stores nothing, so the value holds the day
                // of the last cancel, in whatever format DateUtil.getCurrentDate returns.
                String today = DateUtil.getCurrentDate();
                // 记录取消时的日期
                PreferenceUtil.putEncryptedString(context, "review_user", 0, "no_pay_data", today);
                dialog.cancel();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.cancel();
            }
        });

        dialog.setContentView(layout);
        return dialog;
    }

    /*********************************带资源***********************************/

    /**
     * 带资源
     * 确认和取消
     *
     * @param context     上下文
     * @param confirmText 确定按钮文字
     * @param cancelText  取消按钮文字
     * @param content     内容文字
     * @param title       标题文字
     * @param listener    点击事件
     * @return CommonDialog
     */
    public static Dialog showResourceDialog(Context context, int confirmText, int cancelText,
                                            int content, int title, final View.OnClickListener listener) {
        // Works like showTitledDialog, but every text argument is a string resource id.
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CommonDialog dialog = new CommonDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        // 获得布局
        View layout = inflater.inflate(R.layout.dialog_custom_two_btn, null);
        TextView mContent = layout.findViewById(R.id.content);
        TextView mConfirm = layout.findViewById(R.id.ok);
        TextView mCancel = layout.findViewById(R.id.cancel);
        TextView mTitle = layout.findViewById(R.id.title);
        // Each id is resolved here, while the dialog is built. An id that doesn't exist throws
        // Resources.NotFoundException before the dialog is returned.
        mConfirm.setText(context.getResources().getString(confirmText));
        mCancel.setText(context.getResources().getString(cancelText));
        mContent.setText(context.getResources().getString(content));
        mTitle.setText(context.getResources().getString(title));
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.cancel();
            }
        });

        dialog.setContentView(layout);
        return dialog;
    }

    /**
     * 带资源颜色
     * 确认和取消
     *
     * @param context     上下文
     */
    public static Dialog showResourceDialogWithColor(Context context, int confirmText, int cancelText,
                                                     int content, int title, int confirmTextColor,
                                                     final View.OnClickListener listener) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final CommonDialog dialog = new CommonDialog(context, android.R.style.Theme_Holo_Light_Dialog_NoActionBar);
        // 获得布局
        View layout = inflater.inflate(R.layout.dialog_custom_two_btn, null);
        TextView mContent = layout.findViewById(R.id.content);
        TextView mConfirm = layout.findViewById(R.id.ok);
        TextView mCancel = layout.findViewById(R.id.cancel);
        TextView mTitle = layout.findViewById(R.id.title);
        mConfirm.setText(context.getResources().getString(confirmText));
        // confirmTextColor is a color resource id, not an ARGB value. A raw color int would be
        // looked up as an id.
        mConfirm.setTextColor(context.getResources().getColor(confirmTextColor));
        mCancel.setText(context.getResources().getString(cancelText));
        mContent.setText(context.getResources().getString(content));
        mTitle.setText(context.getResources().getString(title));
        mCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });

        mConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick(v);
                dialog.cancel();
            }
        });

        dialog.setContentView(layout);
        return dialog;
    }

}
