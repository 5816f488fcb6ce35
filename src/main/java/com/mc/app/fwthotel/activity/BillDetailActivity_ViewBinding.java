/*
 * Binds the bill-detail screen's views to BillDetailActivity's fields and wires three click
 * handlers, then undoes both in unbind. The constructor looks up each required view by id under
 * source, casts it to the field's type and stores it on the target. The back, start-date and
 * end-date views also get a debounced listener that calls back, choseStartdate or choseEndDate.
 * Those three views are kept in private fields because unbind must detach their listeners after
 * nulling the target's fields. unbind works only once; a second call finds target null and throws.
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

public class BillDetailActivity_ViewBinding<T extends BillDetailActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, which is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * Views that carry a click listener are kept here so unbind can remove those listeners; plain
   * bound views need no such field.
   */
  private View rlLeftView;

  private View layoutStartdateView;

  private View layoutEnddateView;

  @UiThread
  public BillDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent under source; the description string goes into
    // that error message, naming both the field and the click method.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled and
    // the main thread has moved on, so a quick double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.layout_search = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layout_search'", LinearLayout.class);
    target.billlist = Utils.findRequiredViewAsType(source, R.id.billlist, "field 'billlist'", ListView.class);
    target.layout_nobilldata = Utils.findRequiredViewAsType(source, R.id.layout_nobilldata, "field 'layout_nobilldata'", LinearLayout.class);
    target.text_startdate = Utils.findRequiredViewAsType(source, R.id.text_startdate, "field 'text_startdate'", TextView.class);
    target.text_enddate = Utils.findRequiredViewAsType(source, R.id.text_enddate, "field 'text_enddate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_startdate, "field 'layout_startdate' and method 'choseStartdate'");
    target.layout_startdate = Utils.castView(view, R.id.layout_startdate, "field 'layout_startdate'", LinearLayout.class);
    layoutStartdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseStartdate();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_enddate, "field 'layout_enddate' and method 'choseEndDate'");
    target.layout_enddate = Utils.castView(view, R.id.layout_enddate, "field 'layout_enddate'", LinearLayout.class);
    layoutEnddateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseEndDate();
      }
    });
    target.refreshLayout_bill = Utils.findRequiredViewAsType(source, R.id.refreshLayout_bill, "field 'refreshLayout_bill'", SmartRefreshLayout.class);
    target.text_get = Utils.findRequiredViewAsType(source, R.id.text_get, "field 'text_get'", TextView.class);
    target.text_put = Utils.findRequiredViewAsType(source, R.id.text_put, "field 'text_put'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind a second time fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_left = null;
    target.tv_header_title = null;
    target.layout_search = null;
    target.billlist = null;
    target.layout_nobilldata = null;
    target.text_startdate = null;
    target.text_enddate = null;
    target.layout_startdate = null;
    target.layout_enddate = null;
    target.refreshLayout_bill = null;
    target.text_get = null;
    target.text_put = null;

    // Listeners are detached before the references are dropped, since each anonymous listener
    // captures target and would keep the activity reachable from the view.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    layoutStartdateView.setOnClickListener(null);
    layoutStartdateView = null;
    layoutEnddateView.setOnClickListener(null);
    layoutEnddateView = null;

    this.target = null;
  }
}
