package com.zj.rpocket.widget.wheel;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom popup with one wheel of texts and a cancel / confirm bar. Confirm reports the index of the
 * text on the wheel as options1 (options2 and options3 are 0: there is one wheel) and closes the
 * popup; cancel only closes it.
 */
public class WheelPicker extends PopupWindow {

    public interface OnItemSelectedListener {
        void onItemSelected(int options1, int options2, int options3);
    }

    private final NumberPicker wheel;
    private List<String> items = new ArrayList<>();
    private OnItemSelectedListener onItemSelectedListener;

    public WheelPicker(Context context) {
        // Full width, and only as tall as the bar and the wheel.
        super(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setBackgroundColor(Color.parseColor("#F5F5F5"));
        TextView cancel = createButton(context, "取消", density);
        TextView confirm = createButton(context, "确定", density);
        View space = new View(context);
        bar.addView(cancel);
        // The weighted space pushes cancel to the left edge and confirm to the right.
        bar.addView(space, new LinearLayout.LayoutParams(0, 1, 1));
        bar.addView(confirm);
        root.addView(bar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        wheel = new NumberPicker(context);
        // Blocks focus on the wheel's edit field, so a tap does not bring up the keyboard over the
        // texts.
        wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        // The wheel stops at the first and last text instead of wrapping round.
        wheel.setWrapSelectorWheel(false);
        LinearLayout.LayoutParams wheelParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        wheelParams.gravity = Gravity.CENTER_HORIZONTAL;
        root.addView(wheel, wheelParams);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // An empty list shows one blank text. Confirm then closes without a callback,
                // since index 0 names no item.
                if (onItemSelectedListener != null && !items.isEmpty()) {
                    onItemSelectedListener.onItemSelected(wheel.getValue(), 0, 0);
                }
            }
        });

        setContentView(root);
        setFocusable(true);
        setOutsideTouchable(true);
        // A background is needed so an outside touch or back press closes the popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    private static TextView createButton(Context context, String text, float density) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.parseColor("#FF8F5E"));
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padH = (int) (16 * density);
        int padV = (int) (12 * density);
        button.setPadding(padH, padV, padH, padV);
        return button;
    }

    /**
     * Puts the texts on the wheel, in list order, and turns the wheel back to the first one. The
     * list itself is kept: a caller that refills it later sees the new texts on the next show.
     */
    public void setItems(List<String> list) {
        items = list != null ? list : new ArrayList<String>();
        fill();
        // Overrides the index fill kept, so new texts always start at the first.
        wheel.setValue(0);
    }

    private void fill() {
        // Keeps the current index over a refill, cut to the new last index. Standing on index 7
        // with 5 texts, the wheel lands on 4.
        int value = wheel.getValue();
        // The old texts are dropped first: the wheel refuses a range longer than its texts.
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        // An empty list still gets the range 0..0, so max is never below min.
        wheel.setMaxValue(Math.max(items.size() - 1, 0));
        // The blank text fills the one slot of an empty list.
        wheel.setDisplayedValues(items.isEmpty() ? new String[]{""} : items.toArray(new String[0]));
        wheel.setValue(Math.min(value, wheel.getMaxValue()));
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Refilled on each show, so texts added to the kept list since setItems appear. The
        // current index stays if it is still in range.
        fill();
        super.showAtLocation(parent, gravity, x, y);
    }

    public void setData(List<String> list) {
        // Same as setItems.
        setItems(list);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }
}
