/*
 * Connects MyOrderActivity to its inflated layout through Butter Knife's Unbinder contract. The
 * constructor looks up each required view under the given source root, casts it to the declared
 * widget type and stores it in the activity's field. It also wires the rl_left container so that a
 * click calls the activity's back method. unbind reverses this work and may run only once per
 * binding, because it clears target, which a second call checks.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyOrderActivity_ViewBinding<T extends MyOrderActivity> implements Unbinder {
  /**
   * Activity being bound. It is set to null by unbind, which is how a repeated unbind call is
   * detected.
   */
  protected T target;

  /**
   * Kept only so unbind can detach the click listener installed on this view.
   */
  private View rlLeftView;

  @UiThread
  public MyOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming this description, when the id is absent, so the layout must
    // contain every id bound here. The plain view is kept because it is both a field and a click
    // source.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    rlLeftView = view;
    // The debouncing listener keeps rapid repeated taps from each reaching back.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // The remaining fields are looked up and cast in one step. A view of the wrong widget type
    // throws instead of being bound.
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    target.refreshLayout_myorder = Utils.findRequiredViewAsType(source, R.id.refreshLayout_myorder, "field 'refreshLayout_myorder'", SmartRefreshLayout.class);
    target.myorder_list = Utils.findRequiredViewAsType(source, R.id.myorder_list, "field 'myorder_list'", ListView.class);
    target.myorder_ComOrder = Utils.findRequiredViewAsType(source, R.id.myorder_ComOrder, "field 'myorder_ComOrder'", TextView.class);
    target.myorder_ComOrderImg = Utils.findRequiredViewAsType(source, R.id.myorder_ComOrderImg, "field 'myorder_ComOrderImg'", ImageView.class);
    target.myorder_TimeOrder = Utils.findRequiredViewAsType(source, R.id.myorder_TimeOrder, "field 'myorder_TimeOrder'", TextView.class);
    target.myorder_TimeOrderImg = Utils.findRequiredViewAsType(source, R.id.myorder_TimeOrderImg, "field 'myorder_TimeOrderImg'", ImageView.class);
    target.myorder_DisOrder = Utils.findRequiredViewAsType(source, R.id.myorder_DisOrder, "field 'myorder_DisOrder'", TextView.class);
    target.myorder_DisOrderImg = Utils.findRequiredViewAsType(source, R.id.myorder_DisOrderImg, "field 'myorder_DisOrderImg'", ImageView.class);
    target.myorder_ComOrderLayout = Utils.findRequiredViewAsType(source, R.id.myorder_ComOrderLayout, "field 'myorder_ComOrderLayout'", LinearLayout.class);
    target.myorder_TimeOrderLayout = Utils.findRequiredViewAsType(source, R.id.myorder_TimeOrderLayout, "field 'myorder_TimeOrderLayout'", LinearLayout.class);
    target.myorder_DisOrderLayout = Utils.findRequiredViewAsType(source, R.id.myorder_DisOrderLayout, "field 'myorder_DisOrderLayout'", LinearLayout.class);
    target.layout_noorderdata = Utils.findRequiredViewAsType(source, R.id.layout_noorderdata, "field 'layout_noorderdata'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling every bound field lets the activity drop its view references once the layout is
    // gone.
    target.rl_left = null;
    target.tv_header_title = null;
    target.layout_search = null;
    target.refreshLayout_myorder = null;
    target.myorder_list = null;
    target.myorder_ComOrder = null;
    target.myorder_ComOrderImg = null;
    target.myorder_TimeOrder = null;
    target.myorder_TimeOrderImg = null;
    target.myorder_DisOrder = null;
    target.myorder_DisOrderImg = null;
    target.myorder_ComOrderLayout = null;
    target.myorder_TimeOrderLayout = null;
    target.myorder_DisOrderLayout = null;
    target.layout_noorderdata = null;

    // Removing the listener cuts the link from the view back to the target, which the anonymous
    // click handler holds.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    this.target = null;
  }
}
