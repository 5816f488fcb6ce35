/*
 * Connects OrderComplainActivity to its layout through Butter Knife's Unbinder contract. The
 * constructor writes every required view into the activity's fields and throws if an id is missing
 * or a view has the wrong widget type. It installs click handlers so that rl_left calls back and
 * linear_extra calls complaint. unbind clears those fields and listeners and may run only once.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;

public class OrderComplainActivity_ViewBinding<T extends OrderComplainActivity> implements Unbinder {
  protected T target;

  /**
   * rlLeftView and linearExtraView are kept only so unbind can remove the listeners placed on
   * them.
   */
  private View rlLeftView;

  private View linearExtraView;

  @UiThread
  public OrderComplainActivity_ViewBinding(final T target, View source) {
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
    target.tv_extra = Utils.findRequiredViewAsType(source, R.id.tv_extra, "field 'tv_extra'", TextView.class);
    // linear_extra is both a field and a click source, so it uses the same two-step lookup then
    // cast as rl_left.
    view = Utils.findRequiredView(source, R.id.linear_extra, "field 'linear_extra' and method 'complaint'");
    target.linear_extra = Utils.castView(view, R.id.linear_extra, "field 'linear_extra'", LinearLayout.class);
    linearExtraView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching complaint.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complaint();
      }
    });
    target.storename = Utils.findRequiredViewAsType(source, R.id.storename, "field 'storename'", TextView.class);
    target.datetime = Utils.findRequiredViewAsType(source, R.id.datetime, "field 'datetime'", TextView.class);
    target.text_orderno = Utils.findRequiredViewAsType(source, R.id.text_orderno, "field 'text_orderno'", TextView.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    target.text_content1 = Utils.findRequiredViewAsType(source, R.id.text_content1, "field 'text_content1'", TextView.class);
    target.text_status = Utils.findRequiredViewAsType(source, R.id.text_status, "field 'text_status'", TextView.class);
    target.text_result = Utils.findRequiredViewAsType(source, R.id.text_result, "field 'text_result'", TextView.class);
    target.gridView_list = Utils.findRequiredViewAsType(source, R.id.gridView_list, "field 'gridView_list'", GridView.class);
    target.gridView_list1 = Utils.findRequiredViewAsType(source, R.id.gridView_list1, "field 'gridView_list1'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing every bound field releases the activity's references to views of the discarded
    // layout.
    target.rl_left = null;
    target.tv_header_title = null;
    target.tv_extra = null;
    target.linear_extra = null;
    target.storename = null;
    target.datetime = null;
    target.text_orderno = null;
    target.text_content = null;
    target.text_content1 = null;
    target.text_status = null;
    target.text_result = null;
    target.gridView_list = null;
    target.gridView_list1 = null;

    // Both listeners are detached, because each anonymous handler holds the target.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    linearExtraView.setOnClickListener(null);
    linearExtraView = null;

    this.target = null;
  }
}
