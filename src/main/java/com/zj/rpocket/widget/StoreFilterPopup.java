/*
 * A dropdown PopupWindow listing seven merchant filter labels from store_popup_more. It is shown
 * below an anchor by showAtView. One label and the view with id view are hidden when a stored
 * payment preference matches a fixed value. The constructor sets the content before
 * initFilterItems, which looks up views inside it. Touch, focus and background settings match
 * MorePopup.
 */
package com.zj.rpocket.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.zj.rpocket.R;
import com.zj.rpocket.utils.PreferenceUtil;

public class StoreFilterPopup extends PopupWindow {

    private final int[] location = new int[2];
    private Rect anchorRect = new Rect();

    private int gravity = Gravity.NO_GRAVITY;
    private Context context;
    private int screenWidth;
    private int screenHeight;

    public StoreFilterPopup(Context ctx, int width, int height) {
        this.context = ctx;
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);

        WindowManager mWindowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = mWindowManager.getDefaultDisplay().getWidth();
        screenHeight = mWindowManager.getDefaultDisplay().getHeight();
        setWidth(width);
        setHeight(height);

        // An empty BitmapDrawable gives a non-null, transparent background so that outside taps
        // can dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        setContentView(LayoutInflater.from(context).inflate(R.layout.store_popup_more, null));
        setAnimationStyle(R.style.AnimHead);

        initFilterItems();
    }

    private void initFilterItems() {
        View view = getContentView().findViewById(R.id.view);
        TextView tvOne = getContentView().findViewById(R.id.tv_one);
        tvOne.setText("全部");
        TextView tvTwo = getContentView().findViewById(R.id.tv_two);
        tvTwo.setText("3个月以上无交易");
        TextView tvThree = getContentView().findViewById(R.id.tv_three);
        tvThree.setText("6个月以上无交易");
        TextView tvFour = getContentView().findViewById(R.id.tv_four);
        tvFour.setText("冻结商户");
        TextView tvFive = getContentView().findViewById(R.id.tv_five);
        tvFive.setText("注销商户");
        TextView tvSix = getContentView().findViewById(R.id.tv_six);
        tvSix.setText("证件过期");
        TextView tvSeven = getContentView().findViewById(R.id.tv_seven);
        tvSeven.setText("非同名账户商户");

        // payment 为 40022 时隐藏证件过期
        String type = PreferenceUtil.getEncryptedString(context, "review_user", 0, "payment", "");
        if (type.equals("40022")){
            // Hides the "证件过期" entry together with the view whose id is view.
            tvSix.setVisibility(View.GONE);
            view.setVisibility(View.GONE);
        }
    }

    public void showAtView(View v) {
        v.getLocationOnScreen(location);
        anchorRect.set(
                location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());
        // Example: on a 720-pixel screen, a 300-pixel popup gets x = 720 - 150 = 570, and its top
        // sits at the anchor's bottom edge on screen.
        showAtLocation(v, gravity, screenWidth-getWidth()/2, anchorRect.bottom);
    }

}
