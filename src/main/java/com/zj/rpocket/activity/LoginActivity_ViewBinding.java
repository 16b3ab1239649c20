/*
 * Wires LoginActivity to its inflated layout. The constructor looks up each required view under
 * the source view and stores it in the activity's fields. Four of those views get click listeners,
 * and all four forward to the activity's single onClick. The binding keeps its own references to
 * the clickable views so that unbind can later detach those listeners and null every field it set.
 * unbind may run only once.
 */
package com.zj.rpocket.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as proof that the bindings
   * were already cleared.
   */
  private LoginActivity target;

  /**
   * Kept only so unbind can remove this view's click listener; the same holds for the three view
   * fields below.
   */
  private View loginView;

  private View requestDomainView;

  private View agreementView;

  private View logoView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the given
    // class, so a layout missing any of these ids fails at bind time rather than later with a null
    // field.
    target.account = Utils.findRequiredViewAsType(source, R.id.et_login_account, "field 'account'", EditText.class);
    target.pwd = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'pwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginView = view;
    // ButterKnife's debouncing listener drops quick repeat clicks and then passes the clicked view
    // to onClick, where the activity tells the sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.wholeView = Utils.findRequiredViewAsType(source, R.id.rl_whole, "field 'wholeView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_request_domain, "field 'requestDamain' and method 'onClick'");
    target.requestDamain = Utils.castView(view, R.id.tv_request_domain, "field 'requestDamain'", TextView.class);
    requestDomainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_agreement, "field 'cbAgreement' and method 'onClick'");
    target.cbAgreement = Utils.castView(view, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.loginSer = Utils.findRequiredViewAsType(source, R.id.text_login_ser, "field 'loginSer'", TextView.class);
    target.popBackLayout = Utils.findRequiredViewAsType(source, R.id.pop_back_rl, "field 'popBackLayout'", RelativeLayout.class);
    target.pop_close = Utils.findRequiredViewAsType(source, R.id.pop_close, "field 'pop_close'", ImageView.class);
    target.pop_scrollView = Utils.findRequiredViewAsType(source, R.id.pop_scrollView, "field 'pop_scrollView'", ScrollView.class);
    target.pop_scroll_back_layout = Utils.findRequiredViewAsType(source, R.id.pop_scroll_back_layout, "field 'pop_scroll_back_layout'", LinearLayout.class);
    target.login_forget_pwd = Utils.findRequiredViewAsType(source, R.id.login_forget_pwd, "field 'login_forget_pwd'", TextView.class);
    // The logo has no field in the activity; it is looked up only to attach the shared onClick
    // handler.
    view = Utils.findRequiredView(source, R.id.iv_logo, "method 'onClick'");
    logoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing this.target before anything else means a second unbind finds null and throws
    // instead of touching views already released.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.account = null;
    target.pwd = null;
    target.tvLogin = null;
    target.wholeView = null;
    target.requestDamain = null;
    target.cbAgreement = null;
    target.loginSer = null;
    target.popBackLayout = null;
    target.pop_close = null;
    target.pop_scrollView = null;
    target.pop_scroll_back_layout = null;
    target.login_forget_pwd = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so these views
    // no longer keep it reachable.
    loginView.setOnClickListener(null);
    loginView = null;
    requestDomainView.setOnClickListener(null);
    requestDomainView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    logoView.setOnClickListener(null);
    logoView = null;
  }
}
