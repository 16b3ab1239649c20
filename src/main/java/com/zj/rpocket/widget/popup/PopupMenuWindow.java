package com.zj.rpocket.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * Drop-down menu under an anchor view. Items are listed in the order they were added; a tap
 * reports the item and its position and closes the menu.
 */
public class PopupMenuWindow extends PopupWindow {

    public interface OnItemClickListener {
        void onItemClick(PopupMenuItem item, int position);
    }

    private final LinearLayout itemLayout;
    private final List<PopupMenuItem> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public PopupMenuWindow(Context context, int width, int height) {
        super(width, height);
        itemLayout = new LinearLayout(context);
        itemLayout.setOrientation(LinearLayout.VERTICAL);
        itemLayout.setBackgroundColor(Color.WHITE);
        setContentView(itemLayout);
        // Focusable so the menu gets the back key and outside touches close it.
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed so an outside touch or back press closes the menu.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addItem(final PopupMenuItem item) {
        // Fixed when the item is added: its index in items, 0 for the first. Nothing removes
        // items, so it stays equal to the row's index.
        final int position = items.size();
        items.add(item);
        itemLayout.addView(item.itemView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        item.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu closes first, whether or not a listener is set.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item, position);
                }
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void show(View anchor) {
        // Shows the menu below the anchor, aligned to the anchor's left edge.
        showAsDropDown(anchor);
    }
}
