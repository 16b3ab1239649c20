/*
 * Binds the three view fields of MerchantManageFragment from its inflated layout and clears them
 * again on unbind.
 */
package com.zj.rpocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.zj.rpocket.R;
import com.zj.rpocket.widget.LineGridView;

public class MerchantManageFragment_ViewBinding implements Unbinder {
    private MerchantManageFragment target;

    @UiThread
    public MerchantManageFragment_ViewBinding(MerchantManageFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view is not of the given
        // class.
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barChart, "field 'barChart'", BarChart.class);
        target.grid = Utils.findRequiredViewAsType(source, R.id.grid, "field 'grid'", LineGridView.class);
        target.chartTitle = Utils.findRequiredViewAsType(source, R.id.tv_chart_title, "field 'chartTitle'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantManageFragment target = this.target;
        // A second unbind throws, because the first one set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the fragment's references to the views of the destroyed layout.
        target.barChart = null;
        target.grid = null;
        target.chartTitle = null;
    }
}
