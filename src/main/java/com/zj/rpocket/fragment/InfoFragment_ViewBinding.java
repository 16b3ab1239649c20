/*
 * Binds InfoFragment's views by id from a root view, and releases them again. The constructor
 * fills five TextView fields on the target and attaches a debouncing click listener to eight
 * views, each forwarding to target.onClick. It keeps each clickable view in a field of its own so
 * that unbind can detach the listeners, null the target's fields, and refuse a second call.
 */
package com.zj.rpocket.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zj.rpocket.R;

public class InfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here marks the bindings as already cleared.
   */
  private InfoFragment target;

  /**
   * Each clickable view is kept so unbind can remove its listener without another lookup.
   */
  private View viewPhone;

  private View viewModifyPwd;

  private View viewCheckVersion;

  private View viewClearCache;

  private View viewAboutUs;

  private View viewContact;

  private View viewLogout;

  private View viewStatistics;

  @UiThread
  public InfoFragment_ViewBinding(final InfoFragment target, View source) {
    this.target = target;

    View view;
    // The lookup fails when the id is missing or the view has another type, and the quoted
    // description names the field in that error.
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.fileSize = Utils.findRequiredViewAsType(source, R.id.tv_file_size, "field 'fileSize'", TextView.class);
    // tv_phone is both a field and a click target, so it is looked up once, cast for the field,
    // and stored for its listener.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'phone' and method 'onClick'");
    target.phone = Utils.castView(view, R.id.tv_phone, "field 'phone'", TextView.class);
    viewPhone = view;
    // A DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a double tap starts only one action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.allNum = Utils.findRequiredViewAsType(source, R.id.tv_all_num, "field 'allNum'", TextView.class);
    target.addedNumToday = Utils.findRequiredViewAsType(source, R.id.tv_added_num_today, "field 'addedNumToday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_modify_pwd, "method 'onClick'");
    viewModifyPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_check_version, "method 'onClick'");
    viewCheckVersion = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_clear_cache, "method 'onClick'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_about_us, "method 'onClick'");
    viewAboutUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_contact, "method 'onClick'");
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onClick'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_statistics, "method 'onClick'");
    viewStatistics = view;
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
    InfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from holding views after they are unbound.
    target.name = null;
    target.fileSize = null;
    target.phone = null;
    target.allNum = null;
    target.addedNumToday = null;

    // Removing each listener drops the anonymous class that references the target.
    viewPhone.setOnClickListener(null);
    viewPhone = null;
    viewModifyPwd.setOnClickListener(null);
    viewModifyPwd = null;
    viewCheckVersion.setOnClickListener(null);
    viewCheckVersion = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewAboutUs.setOnClickListener(null);
    viewAboutUs = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewStatistics.setOnClickListener(null);
    viewStatistics = null;
  }
}
