package com.zj.rpocket.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.zj.rpocket.R;
import com.zj.rpocket.model.RegisterData;
import com.zj.rpocket.model.TradeData;

/**
 * The bubble a line chart shows over the tapped point: the point's date and its value. A point
 * carrying a TradeData shows the amount (yuan) or the count (trades), credit-card or all, as its
 * flags say; a point carrying a RegisterData shows the number of merchants registered that day;
 * any other point shows its y value.
 */
public class CustomMarkerView extends MarkerView {

    private TextView dateText;
    private TextView valueText;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        dateText = findViewById(R.id.tv_marker_date);
        valueText = findViewById(R.id.tv_marker_value);
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // The chart code attaches the data to each Entry, and its type picks the wording.
        Object data = e.getData();
        String date = null;
        String value;
        if (data instanceof TradeData) {
            TradeData trade = (TradeData) data;
            date = trade.getTradeDate();
            if (trade.isMoney()) {
                value = (trade.isCredit() ? "贷记卡交易金额：" : "交易金额：") + formatY(e.getY()) + "元";
            } else {
                value = (trade.isCredit() ? "贷记卡交易笔数：" : "交易笔数：") + formatY(e.getY()) + "笔";
            }
        } else if (data instanceof RegisterData) {
            date = ((RegisterData) data).getRegisteredDate();
            value = "入驻数：" + formatY(e.getY()) + "户";
        } else {
            value = formatY(e.getY());
        }
        if (date != null) {
            dateText.setText(date);
            dateText.setVisibility(View.VISIBLE);
        } else {
            // Points without a date hide the date line entirely, so the bubble shrinks.
            dateText.setVisibility(View.GONE);
        }
        valueText.setText(value);
        // MarkerView measures and lays out the bubble here, so this comes after both texts are
        // set.
        super.refreshContent(e, highlight);
    }

    /**
     * Whole numbers without a decimal part, others with two decimals.
     */
    private static String formatY(float y) {
        // Whole values print without decimals, so 12.0 gives "12" and 3.5 gives "3.50".
        // String.format uses the default locale, so the decimal separator can be a comma.
        if (y == (long) y) {
            return String.valueOf((long) y);
        }
        return String.format("%.2f", y);
    }

    /**
     * The bubble sits centred above the point.
     */
    @Override
    public MPPointF getOffset() {
        // Shifting by half the width and by the full height puts the bubble's bottom centre on the
        // point.
        return new MPPointF(-(getWidth() / 2f), -getHeight());
    }
}
