/*
 * Binds ChangePhoneActivity's views and two drawables, and wires back, getcode and changephone to
 * click handlers. Views are found by id under source and cast to each field's type, failing if one
 * is missing. The drawables are loaded from the source view's context. unbind nulls the view
 * fields, removes the three listeners and clears target, and may run only once.
 */
package com.mc.app.fwthotel.activity;

import android.content.Context;
import android.content.res.Resources;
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
import com.mc.app.fwthotel.view.ClearEditText;

public class ChangePhoneActivity_ViewBinding<T extends ChangePhoneActivity> implements Unbinder {
  protected T target;

  private View rlLeftView;

  /**
   * Views with click handlers are kept so unbind can clear their listeners.
   */
  private View getcodeView;

  private View changephoneView;

  @UiThread
  public ChangePhoneActivity_ViewBinding(final T target, View source) {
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
    // The get-code control is bound as a TextView; the activity only changes its text and
    // clickability.
    view = Utils.findRequiredView(source, R.id.button_getcode, "field 'button_getcode' and method 'getcode'");
    target.button_getcode = Utils.castView(view, R.id.button_getcode, "field 'button_getcode'", TextView.class);
    getcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_changephone, "field 'button_changephone' and method 'changephone'");
    target.button_changephone = Utils.castView(view, R.id.button_changephone, "field 'button_changephone'", Button.class);
    changephoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changephone();
      }
    });
    target.input_iphone = Utils.findRequiredViewAsType(source, R.id.input_iphone, "field 'input_iphone'", ClearEditText.class);
    target.input_code = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'input_code'", ClearEditText.class);
    target.text_content = Utils.findRequiredViewAsType(source, R.id.text_content, "field 'text_content'", TextView.class);
    // Drawables are loaded with the source view's resources and theme, so theme attributes in them
    // resolve against this screen's theme.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.button_bg2 = Utils.getDrawable(res, theme, R.drawable.button_bg2);
    target.button_bg1 = Utils.getDrawable(res, theme, R.drawable.button_bg1);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_left = null;
    target.tv_header_title = null;
    target.button_getcode = null;
    target.button_changephone = null;
    target.input_iphone = null;
    target.input_code = null;
    target.text_content = null;

    // Only view fields are nulled above; button_bg2 and button_bg1 keep their drawables.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    getcodeView.setOnClickListener(null);
    getcodeView = null;
    changephoneView.setOnClickListener(null);
    changephoneView = null;

    // Clearing target makes any later unbind throw.
    this.target = null;
  }
}
