/*
 * Splits its height into equal cells, one per entry of LETTERS. onDraw centres each letter in its
 * cell, and onTouchEvent maps the finger's y to a cell index. touchedIndex holds the state they
 * share: the highlighted cell while the finger is down, -1 once it lifts.
 */
package com.zj.rpocket.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * Vertical A-Z index bar (with "#" last). Touching or dragging over it reports the letter under
 * the finger together with the touch action.
 */
public class LetterView extends View {

    public interface OnLetterChangedListener {
        /**
         * action is the raw MotionEvent action, so the listener can tell a drag from a lift.
         */
        void onLetterChanged(int action, char c);
    }

    private static final char[] LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#".toCharArray();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnLetterChangedListener listener;
    /**
     * -1 means no cell is highlighted.
     */
    private int touchedIndex = -1;

    public LetterView(Context context) {
        this(context, null);
    }

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#666666"));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setListener(OnLetterChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: 540 px of height over 27 entries gives 20 px per cell.
        float cellHeight = (float) getHeight() / LETTERS.length;
        Paint.FontMetrics fm = paint.getFontMetrics();
        for (int i = 0; i < LETTERS.length; i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#FF8F5E") : Color.parseColor("#666666"));
            // ascent is negative, so subtracting half of ascent plus descent moves the baseline
            // down and centres the glyph in the cell.
            float baseline = cellHeight * i + cellHeight / 2 - (fm.ascent + fm.descent) / 2;
            canvas.drawText(String.valueOf(LETTERS[i]), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Example: y 270 of 540 gives 13.5, truncated to 13, which is 'N'. The clamp handles a
        // drag past either edge.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        if (index < 0) {
            index = 0;
        } else if (index >= LETTERS.length) {
            index = LETTERS.length - 1;
        }
        // A lift or cancel is always reported, even on the same letter, and it clears the
        // highlight.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            touchedIndex = -1;
            if (listener != null) {
                listener.onLetterChanged(action, LETTERS[index]);
            }
        } else if (index != touchedIndex) {
            touchedIndex = index;
            if (listener != null) {
                listener.onLetterChanged(action, LETTERS[index]);
            }
        }
        invalidate();
        return true;
    }
}
