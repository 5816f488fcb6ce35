/*
 * Binds the activity's header, tab indicator, pager and complete button from an inflated view.
 * Clicks on the back area go to back(), and clicks on the complete button go to complete(). unbind
 * undoes every field assignment and listener, and may be called only once.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.view.ViewPagerTriangleIndicator;

public class ConsumableSupplementActivity_ViewBinding<T extends ConsumableSupplementActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listeners set on these views.
   */
  private View backView;
  private View completeView;

  @UiThread
  public ConsumableSupplementActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredView throws if the id is missing from the layout; the text names the field and
    // method that needed it.
    View view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    backView = view;
    // DebouncingOnClickListener ignores a tap that follows too closely on another, so a quick
    // double tap does not run back() or complete() twice.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.vpti_main_tab = Utils.findRequiredViewAsType(source, R.id.vpti_main_tab, "field 'vpti_main_tab'", ViewPagerTriangleIndicator.class);
    target.vp_main_content = Utils.findRequiredViewAsType(source, R.id.vp_main_content, "field 'vp_main_content'", ViewPager.class);
    view= Utils.findRequiredView(source, R.id.button_complete, "field 'button_complete' and method 'complete'");
    target.button_complete = Utils.castView(view, R.id.button_complete, "field 'button_complete'", Button.class);
    completeView = view;
    completeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.complete();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after an earlier unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_left = null;
    target.tv_header_title = null;
    target.vpti_main_tab = null;
    target.vp_main_content = null;
    target.button_complete = null;

    backView.setOnClickListener(null);
    backView = null;
    completeView.setOnClickListener(null);
    completeView = null;

    this.target = null;
  }
}
