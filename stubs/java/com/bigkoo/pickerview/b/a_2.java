// Stand-in for PickerView's CustomListener: handed the root of the picker's custom layout, so the
// caller can wire its own buttons.
package com.bigkoo.pickerview.b;

import android.view.View;

public interface a_2 {
    void a(View v);
}
