/*
 * Binds LocationMapActivity's four view fields and its search_layout click handler from a root
 * view when constructed, and clears them all in unbind.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.TextureMapView;
import com.zj.rpocket.R;

public class LocationMapActivity_ViewBinding implements Unbinder {
    private LocationMapActivity target;

    private View searchLayout;

    @UiThread
    public LocationMapActivity_ViewBinding(final LocationMapActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has another type, and the message
        // names the field.
        target.bmapView = Utils.findRequiredViewAsType(source, R.id.bmap_View, "field 'bmapView'", TextureMapView.class);
        target.bmapCenterIcon = Utils.findRequiredViewAsType(source, R.id.bmap_center_icon, "field 'bmapCenterIcon'", ImageView.class);
        target.listView = Utils.findRequiredViewAsType(source, R.id.bmap_listview, "field 'listView'", ListView.class);
        target.bmapRefresh = Utils.findRequiredViewAsType(source, R.id.bmap_refresh, "field 'bmapRefresh'", TextView.class);
        view = Utils.findRequiredView(source, R.id.search_layout, "method 'onBtnClick'");
        searchLayout = view;
        // The debouncing listener drops clicks that come in quick succession, then forwards the
        // click to onBtnClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onBtnClick(clicked);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        LocationMapActivity target = this.target;
        // target doubles as the bound marker, so a second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bmapView = null;
        target.bmapCenterIcon = null;
        target.listView = null;
        target.bmapRefresh = null;

        searchLayout.setOnClickListener(null);
        searchLayout = null;
    }
}
