/*
 * Finds the six views of ExamineFailedActivity in the source view and stores them in its public
 * fields. Four of them take clicks: rl_left calls back, linear_extra calls complaint,
 * layout_showreason calls showreason, and layout_resubmit calls submit. unbind sets all six fields
 * back to null and removes the four listeners.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;

/**
 * Binds the views and handlers of ExamineFailedActivity; unbind may run only once per instance.
 */
public class ExamineFailedActivity_ViewBinding<T extends ExamineFailedActivity> implements Unbinder {
  /**
   * Set to null by unbind; its null value marks the bindings as cleared.
   */
  protected T target;

  /**
   * The four clickable views are kept apart from the activity's fields so unbind can still remove
   * their listeners after nulling those fields.
   */
  private View rlLeftView;

  private View linearExtraView;

  private View layoutShowreasonView;

  private View layoutResubmitView;

  @UiThread
  public ExamineFailedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // When the id is missing, findRequiredView fails with an error that names the field and method
    // from this text.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    rlLeftView = view;
    // Each listener ignores rapid repeated clicks, so one double tap leads to one call on the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    // The complaint button is bound the same way as back, and its listener calls complaint, which
    // needs the order number loaded first.
    view = Utils.findRequiredView(source, R.id.linear_extra, "field 'linear_extra' and method 'complaint'");
    target.linear_extra = Utils.castView(view, R.id.linear_extra, "field 'linear_extra'", LinearLayout.class);
    linearExtraView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.complaint();
      }
    });
    // tv_extra only receives text and has no listener.
    target.tv_extra = Utils.findRequiredViewAsType(source, R.id.tv_extra, "field 'tv_extra'", TextView.class);
    // Opens the failure reason screen through showreason.
    view = Utils.findRequiredView(source, R.id.layout_showreason, "field 'layout_showreason' and method 'showreason'");
    target.layout_showreason = Utils.castView(view, R.id.layout_showreason, "field 'layout_showreason'", LinearLayout.class);
    layoutShowreasonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showreason();
      }
    });
    // Starts resubmission through submit.
    view = Utils.findRequiredView(source, R.id.layout_resubmit, "field 'layout_resubmit' and method 'submit'");
    target.layout_resubmit = Utils.castView(view, R.id.layout_resubmit, "field 'layout_resubmit'", LinearLayout.class);
    layoutResubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read into a local first, so a second call finds null and throws instead of clearing twice.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All six fields are set to null so the activity stops holding the views.
    target.rl_left = null;
    target.tv_header_title = null;
    target.linear_extra = null;
    target.tv_extra = null;
    target.layout_showreason = null;
    target.layout_resubmit = null;

    // Removing each listener stops clicks from reaching the activity after unbinding.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    linearExtraView.setOnClickListener(null);
    linearExtraView = null;
    layoutShowreasonView.setOnClickListener(null);
    layoutShowreasonView = null;
    layoutResubmitView.setOnClickListener(null);
    layoutResubmitView = null;

    // Clearing target last makes any later unbind call fail at the check above.
    this.target = null;
  }
}
