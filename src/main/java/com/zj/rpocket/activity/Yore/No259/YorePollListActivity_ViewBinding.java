/*
 * Connects the views of YorePollListActivity's layout to its fields and later releases them. The
 * constructor looks up each view by id in the given root view and stores it in the matching
 * activity field. unbind clears the back-reference and sets every one of those fields to null. The
 * constructor must run before the activity touches the fields, and unbind can succeed only once
 * per binding.
 */
package com.zj.rpocket.activity.Yore.No259;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.canyinghao.canrefresh.CanRefreshLayout;
import com.canyinghao.canrefresh.classic.ClassicRefreshView;
import com.zj.rpocket.R;

public class YorePollListActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; a second unbind call detects that null and fails.
   */
  private YorePollListActivity target;

  /**
   * Each required lookup throws if the id is missing from source or the view has another type, so
   * a layout change fails here at bind time instead of later with a NullPointerException.
   */
  @UiThread
  public YorePollListActivity_ViewBinding(YorePollListActivity target, View source) {
    this.target = target;

    target.icon_search = Utils.findRequiredViewAsType(source, R.id.icon_search, "field 'icon_search'", ImageView.class);
    target.search_editText = Utils.findRequiredViewAsType(source, R.id.search_editText, "field 'search_editText'", EditText.class);
    target.mechant_status_layout = Utils.findRequiredViewAsType(source, R.id.mechant_status_layout, "field 'mechant_status_layout'", LinearLayout.class);
    target.merchant_status_textView = Utils.findRequiredViewAsType(source, R.id.merchant_status_textView, "field 'merchant_status_textView'", TextView.class);
    // Looked up without a type check, because the field only needs a plain View.
    target.merchant_statue_line = Utils.findRequiredView(source, R.id.merchant_statue_line, "field 'merchant_statue_line'");
    target.poll_status_layout = Utils.findRequiredViewAsType(source, R.id.poll_status_layout, "field 'poll_status_layout'", LinearLayout.class);
    target.poll_status_textView = Utils.findRequiredViewAsType(source, R.id.poll_status_textView, "field 'poll_status_textView'", TextView.class);
    target.poll_status_line = Utils.findRequiredView(source, R.id.poll_status_line, "field 'poll_status_line'");
    target.status_list_back_layout = Utils.findRequiredViewAsType(source, R.id.status_list_back_layout, "field 'status_list_back_layout'", RelativeLayout.class);
    target.status_list_layout = Utils.findRequiredViewAsType(source, R.id.status_list_layout, "field 'status_list_layout'", LinearLayout.class);
    // The field names differ from the ids here: the list comes from can_content_view, and the
    // header and footer views come from can_refresh_header and can_refresh_footer.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.can_content_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", CanRefreshLayout.class);
    target.refreshView = Utils.findRequiredViewAsType(source, R.id.can_refresh_header, "field 'refreshView'", ClassicRefreshView.class);
    target.footView = Utils.findRequiredViewAsType(source, R.id.can_refresh_footer, "field 'footView'", ClassicRefreshView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and cleared before the views are cleared, so a repeated call
    // fails at the check below.
    YorePollListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to the views, even if the activity
    // object itself lives on.
    target.icon_search = null;
    target.search_editText = null;
    target.mechant_status_layout = null;
    target.merchant_status_textView = null;
    target.merchant_statue_line = null;
    target.poll_status_layout = null;
    target.poll_status_textView = null;
    target.poll_status_line = null;
    target.status_list_back_layout = null;
    target.status_list_layout = null;
    target.recyclerView = null;
    target.refresh = null;
    target.refreshView = null;
    target.footView = null;
  }
}
