/*
 * Binds the MyComplaintActivity layout's header, tab indicator and pager into the activity's
 * fields and attaches the back click handler; unbind reverses this. Only rl_left gets a listener,
 * so only its view is kept in a field for detaching later.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.view.ViewPagerTriangleIndicator;

public class MyComplaintActivity_ViewBinding<T extends MyComplaintActivity> implements Unbinder {
  protected T target;

  private View rlLeftView;

  @UiThread
  public MyComplaintActivity_ViewBinding(final T target, View source) {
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
    // The indicator and pager are also looked up by type, so a layout that uses a different class
    // at these ids fails here with the field named in the message.
    target.vpti_main_tab = Utils.findRequiredViewAsType(source, R.id.vpti_main_tab, "field 'vpti_main_tab'", ViewPagerTriangleIndicator.class);
    target.vp_main_content = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'vp_main_content'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws, so unbind must run once only.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_left = null;
    target.tv_header_title = null;
    target.vpti_main_tab = null;
    target.vp_main_content = null;

    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    this.target = null;
  }
}
