// Stand-in for CanAdapter's item listener (CanOnItemListener): told when a registered child view of a row
// is clicked, with the row's position.
package com.canyinghao.a;

import android.view.View;

public class b_2 {
    public void a(View view, int position) {
    }
}
