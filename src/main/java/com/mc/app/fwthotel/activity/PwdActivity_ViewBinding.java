/*
 * Binds PwdActivity's five view fields from its layout and wires only the back row to a click
 * handler. That row is also kept in rlLeftView so unbind can detach its listener. unbind nulls the
 * fields and the target, and throws if called again.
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

import com.jungly.gridpasswordview.GridPasswordView;
import com.mc.app.fwthotel.R;

public class PwdActivity_ViewBinding<T extends PwdActivity> implements Unbinder {
  protected T target;

  /**
   * Only rl_left gets a listener. button_complete and gpv_normal are bound here as plain fields
   * with no handler.
   */
  private View rlLeftView;

  @UiThread
  public PwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // These Utils lookups throw IllegalStateException when an id is missing or a view has the
    // wrong type. So every bound field is non-null once the constructor returns.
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
    target.button_complete = Utils.findRequiredViewAsType(source, R.id.button_complete, "field 'button_complete'", Button.class);
    target.Text_pwdtitle = Utils.findRequiredViewAsType(source, R.id.Text_pwdtitle, "field 'Text_pwdtitle'", TextView.class);
    target.gpv_normal = Utils.findRequiredViewAsType(source, R.id.gpv_normal, "field 'gpv_normal'", GridPasswordView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target marks bindings that were already cleared, so a second unbind fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_left = null;
    target.tv_header_title = null;
    target.button_complete = null;
    target.Text_pwdtitle = null;
    target.gpv_normal = null;

    // The listener is removed through the saved view because target.rl_left has just been set to
    // null.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    this.target = null;
  }
}
