/*
 * Builds the text row for one menu entry: the title at 15 sp, centred vertically, with
 * density-scaled padding. PopupMenuWindow adds itemView to its list and sets the row's click
 * handling.
 */
package com.zj.rpocket.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One entry of a PopupMenuWindow: its title and the row that shows it.
 */
public class PopupMenuItem {

    final TextView itemView;

    public PopupMenuItem(Context context, String title) {
        float density = context.getResources().getDisplayMetrics().density;
        itemView = new TextView(context);
        itemView.setText(title);
        itemView.setTextColor(Color.parseColor("#333333"));
        itemView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        itemView.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is set in dp and truncated to whole pixels: at density 3 that is 48 px left and
        // right and 30 px top and bottom.
        int padH = (int) (16 * density);
        int padV = (int) (10 * density);
        itemView.setPadding(padH, padV, padH, padV);
    }
}
