/*
 * Attaches five views of HistoryActivity's layout to its fields, and only rl_left gets a click
 * handler, which calls back(). unbind clears the fields, detaches that one listener, and throws if
 * it is called again.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HistoryActivity_ViewBinding<T extends HistoryActivity> implements Unbinder {
  /**
   * Null after unbind; that null is what makes a second unbind throw.
   */
  protected T target;

  /**
   * Holds rl_left separately so its listener can still be removed after target.rl_left is set to
   * null.
   */
  private View rlLeftView;

  @UiThread
  public HistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // rl_left is the only view here that is both a field and a click source.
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
    // The refresh layout, list and empty placeholder are required; a layout without them fails
    // here.
    target.refreshLayout_history = Utils.findRequiredViewAsType(source, R.id.refreshLayout_history, "field 'refreshLayout_history'", SmartRefreshLayout.class);
    target.versionlist = Utils.findRequiredViewAsType(source, R.id.versionlist, "field 'versionlist'", ListView.class);
    target.layout_noversiondata = Utils.findRequiredViewAsType(source, R.id.layout_noversiondata, "field 'layout_noversiondata'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_left = null;
    target.tv_header_title = null;
    target.refreshLayout_history = null;
    target.versionlist = null;
    target.layout_noversiondata = null;

    // Removes the listener that captures target, so the view no longer references the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    this.target = null;
  }
}
