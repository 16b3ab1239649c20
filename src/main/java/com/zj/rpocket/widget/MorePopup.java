/*
 * A dropdown PopupWindow that shows four labelled entries from popup_more, placed by showAtView
 * just below an anchor view. The constructor caches the screen size, makes the popup focusable and
 * dismissable by outside touches, sets its content and fills the labels, in that order, before any
 * show call.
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

public class MorePopup extends PopupWindow {

    private final int[] location = new int[2];
    private Rect anchorRect = new Rect();

    private int gravity = Gravity.NO_GRAVITY;
    private Context context;
    private int screenWidth;
    private int screenHeight;

    public MorePopup(Context ctx, int width, int height) {
        this.context = ctx;
        setFocusable(true);
        setTouchable(true);
        // Together with the non-null background set below, this lets a touch outside the popup
        // dismiss it.
        setOutsideTouchable(true);

        WindowManager mWindowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = mWindowManager.getDefaultDisplay().getWidth();
        screenHeight = mWindowManager.getDefaultDisplay().getHeight();
        setWidth(width);
        setHeight(height);

        // An empty BitmapDrawable gives a transparent, non-null background, which older
        // PopupWindow versions need before outside taps or the back key will dismiss the popup.
        setBackgroundDrawable(new BitmapDrawable());
        // The content view must be set before initMoreItems, because that method looks up views
        // inside it.
        setContentView(LayoutInflater.from(context).inflate(R.layout.popup_more, null));
        setAnimationStyle(R.style.AnimHead);

        initMoreItems();
    }

    private void initMoreItems() {
        TextView tvZero = getContentView().findViewById(R.id.tv_zero);
        tvZero.setText("机具管理");
        TextView tvOne = getContentView().findViewById(R.id.tv_one);
        tvOne.setText(context.getString(R.string.accurate_marketing));
        TextView tvTwo = getContentView().findViewById(R.id.tv_two);
        tvTwo.setText(context.getString(R.string.reset_password));
        TextView tvThree = getContentView().findViewById(R.id.tv_three);
        tvThree.setText(context.getString(R.string.bind_code));
    }

    public void showAtView(View v) {
        v.getLocationOnScreen(location);
        anchorRect.set(
                location[0], location[1], location[0] + v.getWidth(), location[1] + v.getHeight());
        // Division binds first. With a 1080-pixel screen and a 400-pixel popup, x = 1080 - 200 =
        // 880. The top sits at the anchor's bottom edge on screen: an anchor at y = 100 that is 50
        // pixels tall gives y = 150.
        showAtLocation(v, gravity, screenWidth-getWidth()/2, anchorRect.bottom);
    }

}
