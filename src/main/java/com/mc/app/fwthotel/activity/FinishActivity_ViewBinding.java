/*
 * Fills five fields of a FinishActivity from its layout and wires two click handlers: the back
 * control calls back and the leave button calls leave. The two clickable views are also kept in
 * private fields, so unbind can remove their listeners after it has nulled the target's fields.
 * unbind then drops the target, and a second call throws.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;

/**
 * Binds the views and handlers of FinishActivity; unbind may run only once per instance.
 */
public class FinishActivity_ViewBinding<T extends FinishActivity> implements Unbinder {
  protected T target;

  private View view2131296790;

  private View view2131296344;

  @UiThread
  public FinishActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails on a missing id before castView checks the type, so a layout without
    // rl_left stops the binding here.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_leave, "field 'button_leave' and method 'leave'");
    target.button_leave = Utils.castView(view, R.id.button_leave, "field 'button_leave'", Button.class);
    view2131296344 = view;
    // Debounced like the back control, so a fast double tap on the leave button calls leave once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.leave();
      }
    });
    target.storename = Utils.findRequiredViewAsType(source, R.id.storename, "field 'storename'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_left = null;
    target.tv_header_title = null;
    target.address = null;
    target.button_leave = null;
    target.storename = null;

    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    // Listeners are cleared in the order they were set, and each reference is nulled only after
    // its listener is removed.
    view2131296344.setOnClickListener(null);
    view2131296344 = null;

    this.target = null;
  }
}
