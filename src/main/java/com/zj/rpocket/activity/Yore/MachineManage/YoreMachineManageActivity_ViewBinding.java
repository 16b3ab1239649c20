/*
 * Binds the machine-management screen's search field and no-result layout onto its activity by id,
 * using ButterKnife's Utils, which throws when a view is missing or of another type. unbind clears
 * the stored activity and both fields, and a repeated call throws IllegalStateException. The
 * RecyclerView is not bound here; the activity looks it up itself.
 */
package com.zj.rpocket.activity.Yore.MachineManage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class YoreMachineManageActivity_ViewBinding implements Unbinder {
  private YoreMachineManageActivity target;

  @UiThread
  public YoreMachineManageActivity_ViewBinding(YoreMachineManageActivity target, View source) {
    this.target = target;

    target.search_EditText = Utils.findRequiredViewAsType(source, R.id.search_EditText, "field 'search_EditText'", EditText.class);
    target.noResult_relative = Utils.findRequiredViewAsType(source, R.id.noResult_relative, "field 'noResult_relative'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YoreMachineManageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.search_EditText = null;
    target.noResult_relative = null;
  }
}
