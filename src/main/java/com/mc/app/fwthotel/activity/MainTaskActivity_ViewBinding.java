/*
 * Binds the views of the MainTaskActivity layout into the activity's fields and attaches click
 * handlers to rl_left and button_arrive, which call back and confirmLeave. The constructor finds
 * each view by id in source, casts it to the field's type, and keeps each clickable view in a
 * private field. unbind reverses all of this: it nulls the activity's fields, detaches both
 * listeners and drops its own reference to the activity.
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

public class MainTaskActivity_ViewBinding<T extends MainTaskActivity> implements Unbinder {
  protected T target;

  /**
   * Kept beside the activity's field so unbind can still detach the click listener after it has
   * nulled target.rl_left.
   */
  private View rlLeftView;

  private View buttonArriveView;

  @UiThread
  public MainTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    rlLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.str_Maintask = Utils.findRequiredViewAsType(source, R.id.str_Maintask, "field 'str_Maintask'", TextView.class);
    // The description names both the field and the method, so an error about a missing view points
    // at both bindings.
    view = Utils.findRequiredView(source, R.id.button_arrive, "field 'button_arrive' and method 'confirmLeave'");
    target.button_arrive = Utils.castView(view, R.id.button_arrive, "field 'button_arrive'", Button.class);
    buttonArriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.confirmLeave();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound once
    // only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_left = null;
    target.tv_header_title = null;
    target.str_Maintask = null;
    target.button_arrive = null;

    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    buttonArriveView.setOnClickListener(null);
    buttonArriveView = null;

    this.target = null;
  }
}
