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
 * Binds the views and click handlers of MainTaskActivity; unbind() undoes every assignment made in
 * the constructor.
 */
public class MainTaskActivity_ViewBinding<T extends MainTaskActivity> implements Unbinder {
  protected T target;

  private View rlLeftView;

  private View buttonArriveView;

  @UiThread
  public MainTaskActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A required view throws if the id is missing from the layout, so a layout without rl_left
    // fails here instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    // Kept so unbind() can detach the listener after the target's field has been cleared.
    rlLeftView = view;
    // DebouncingOnClickListener drops clicks that arrive right after another one, so a quick
    // double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.str_Maintask = Utils.findRequiredViewAsType(source, R.id.str_Maintask, "field 'str_Maintask'", TextView.class);
    // The button_arrive button is wired to goHistory(), not to any arrive action, so that is what
    // a tap runs.
    view = Utils.findRequiredView(source, R.id.button_arrive, "field 'button_arrive' and method 'goHistory'");
    target.button_arrive = Utils.castView(view, R.id.button_arrive, "field 'button_arrive'", Button.class);
    buttonArriveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goHistory();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind() call fails here rather than silently touching nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_left = null;
    target.tv_header_title = null;
    target.str_Maintask = null;
    target.button_arrive = null;

    // Removing the listeners lets the anonymous listener release its reference to the target
    // activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    buttonArriveView.setOnClickListener(null);
    buttonArriveView = null;

    this.target = null;
  }
}
