/*
 * Connects BalanceActivity's annotated fields and click methods to views inside a given root view,
 * and later disconnects them. The constructor looks up each view by id and stores it on the
 * target. For the four clickable views it also keeps a reference in a view field and attaches a
 * listener that calls the matching activity method. unbind reverses all of this: it nulls the
 * target's fields, removes those listeners and drops the target, so it can succeed only once.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class BalanceActivity_ViewBinding<T extends BalanceActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * Holds a clickable view so its listener can be removed in unbind; the next three fields do the
   * same for the other clickable views.
   */
  private View view2131296790;

  private View view2131296603;

  private View view2131296607;

  private View view2131296588;

  @UiThread
  public BalanceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string is used in the error raised when the id is not found in the layout,
    // so a missing view fails at bind time.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    view2131296790 = view;
    // The debouncing listener suppresses repeated clicks delivered in quick succession, so a fast
    // double tap does not call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.text_balance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'text_balance'", TextView.class);
    target.refreshLayout_balance = Utils.findRequiredViewAsType(source, R.id.refreshLayout_balance, "field 'refreshLayout_balance'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_wxwithdraw, "field 'layout_wxwithdraw' and method 'wxwithdraw'");
    target.layout_wxwithdraw = Utils.castView(view, R.id.layout_wxwithdraw, "field 'layout_wxwithdraw'", LinearLayout.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxwithdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zfbwithdraw, "field 'layout_zfbwithdraw' and method 'zfbwithdraw'");
    target.layout_zfbwithdraw = Utils.castView(view, R.id.layout_zfbwithdraw, "field 'layout_zfbwithdraw'", LinearLayout.class);
    view2131296607 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zfbwithdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_recharge, "field 'layout_recharge' and method 'recharge'");
    target.layout_recharge = Utils.castView(view, R.id.layout_recharge, "field 'layout_recharge'", LinearLayout.class);
    view2131296588 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.recharge();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, after which every field here would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_left = null;
    target.tv_header_title = null;
    target.text_balance = null;
    target.refreshLayout_balance = null;
    target.layout_wxwithdraw = null;
    target.layout_zfbwithdraw = null;
    target.layout_recharge = null;

    // Removing the listeners means the views no longer hold the anonymous classes that reference
    // the activity.
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296607.setOnClickListener(null);
    view2131296607 = null;
    view2131296588.setOnClickListener(null);
    view2131296588 = null;

    this.target = null;
  }
}
