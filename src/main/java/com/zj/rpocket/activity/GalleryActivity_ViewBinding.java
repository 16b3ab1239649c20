/*
 * Binds the llOperateArea LinearLayout of a GalleryActivity layout to the activity's field and
 * clears it again in unbind. Construction throws if the id is missing or the view is not a
 * LinearLayout, and a second unbind throws IllegalStateException.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class GalleryActivity_ViewBinding implements Unbinder {
  private GalleryActivity target;

  @UiThread
  public GalleryActivity_ViewBinding(GalleryActivity target, View source) {
    this.target = target;

    target.llOperateArea = Utils.findRequiredViewAsType(source, R.id.llOperateArea, "field 'llOperateArea'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // No click listeners are bound here, so unbind only has to null the one field after the guard.
    GalleryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llOperateArea = null;
  }
}
