/*
 * Adds no behaviour of its own; each constructor passes its arguments straight to ClearEditText.
 */
package com.zj.rpocket.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The clear-icon EditText as the data-binding layouts name it.
 */
public class ClearEditText2 extends ClearEditText {

    public ClearEditText2(Context context) {
        super(context);
    }

    /**
     * The two-argument form still gets editTextStyle through the parent.
     */
    public ClearEditText2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
