// Stand-in for PickerView's CustomListener: handed the root of the picker's custom layout, so the
// caller can wire its own buttons.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
