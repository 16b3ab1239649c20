// Stand-in for CanAdapter's CanOnItemListener: told when a registered child view of a row is clicked,
// with the row's position.
package com.canyinghao.canadapter;

import android.view.View;

public class CanOnItemListener {
    public void onItemChildClick(View view, int position) {
    }
}
