/*
 * Binds FailedReasonActivity's views by id and wires its two click handlers; this is the binding
 * class ButterKnife.bind(this) looks up for that activity. The constructor fails if a required
 * view is missing. It keeps the two clickable views so unbind can detach their listeners. unbind
 * clears every bound field and may run only once.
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

public class FailedReasonActivity_ViewBinding<T extends FailedReasonActivity> implements Unbinder {
  protected  T target;
  /**
   * Kept only so unbind can remove the listener; the same view is also stored in target.rl_left.
   */
  private View backView;
  private View resubmitView;

  @UiThread
  public FailedReasonActivity_ViewBinding(final T target, View source) {
    this.target = target;
    View view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    backView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, so a
    // double tap calls back only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });

    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_resubmit, "field 'text_resubmit' and method 'resubmit'");
    target.text_resubmit = Utils.castView(view, R.id.text_resubmit, "field 'text_resubmit'", TextView.class);
    resubmitView=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.resubmit();
      }
    });

    target.reasonList = Utils.findRequiredViewAsType(source, R.id.reasonList, "field 'reasonList'", ListView.class);
  }



  @Override
  @CallSuper
  public void unbind() {
    T target=this.target;
    // target is nulled at the end of the first unbind, so a second call throws here.
    if(target==null){
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.rl_left = null;
    target.tv_header_title = null;
    target.text_resubmit = null;
    target.reasonList = null;

    backView.setOnClickListener(null);
    backView=null;
    resubmitView.setOnClickListener(null);
    resubmitView=null;

    this.target=null;

  }
}
