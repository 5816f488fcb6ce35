/*
 * Binds a LoginActivity to its layout. Each required view is looked up in source, cast to its
 * field type and assigned to the activity. Six views also get debounced click listeners that call
 * the matching activity method, and one of them, txt_yszc, has no field at all. The constructor
 * resolves two drawables against the context's theme and one string resource into activity fields
 * once, at bind time. unbind nulls the view fields, detaches every listener and clears the target,
 * so a second unbind throws.
 */
package com.mc.app.fwthotel.activity;

import android.content.Context;
import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.view.ClearEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  /**
   * These references exist only so unbind can detach the listeners; for txt_yszc this is the sole
   * reference, since the activity has no field for it.
   */
  private View buttonGetcodeView;

  private View buttonLoginView;

  private View layoutZfbloginView;

  private View layoutWxloginView;

  private View comIphonenumView;

  private View txtYszcView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The message names the field and method for the exception raised when this id is absent from
    // the layout.
    view = Utils.findRequiredView(source, R.id.button_getcode, "field 'button_getcode' and method 'getcode'");
    target.button_getcode = Utils.castView(view, R.id.button_getcode, "field 'button_getcode'", TextView.class);
    buttonGetcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getcode();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_login, "field 'button_login' and method 'login'");
    target.button_login = Utils.castView(view, R.id.button_login, "field 'button_login'", Button.class);
    buttonLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.login();
      }
    });
    // Views with no click handler are found and cast in a single call.
    target.input_iphone = Utils.findRequiredViewAsType(source, R.id.input_iphone, "field 'input_iphone'", ClearEditText.class);
    target.input_code = Utils.findRequiredViewAsType(source, R.id.input_code, "field 'input_code'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.layout_zfblogin, "field 'layout_zfblogin' and method 'zfblogin'");
    target.layout_zfblogin = Utils.castView(view, R.id.layout_zfblogin, "field 'layout_zfblogin'", LinearLayout.class);
    layoutZfbloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // zfblogin is the only handler here that receives the tapped view.
        target.zfblogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wxlogin, "field 'layout_wxlogin' and method 'wxlogin'");
    target.layout_wxlogin = Utils.castView(view, R.id.layout_wxlogin, "field 'layout_wxlogin'", LinearLayout.class);
    layoutWxloginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxlogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.com_iphonenum, "field 'com_iphonenum' and method 'callphone'");
    target.com_iphonenum = Utils.castView(view, R.id.com_iphonenum, "field 'com_iphonenum'", TextView.class);
    comIphonenumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callphone();
      }
    });
    target.check_yszc = Utils.findRequiredViewAsType(source, R.id.check_yszc, "field 'check_yszc'", CheckBox.class);
    // Only a click method is bound, so nothing on the activity is assigned and unbind reaches this
    // view only through txtYszcView.
    view = Utils.findRequiredView(source, R.id.txt_yszc, "method 'txt_yszc'");
    txtYszcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.txt_yszc();
      }
    });

    // The drawables are resolved through the context's theme; these resource fields stay set after
    // unbind, which clears only view fields.
    Context context = source.getContext();
    Resources res = context.getResources();
    Resources.Theme theme = context.getTheme();
    target.button_bg2 = Utils.getDrawable(res, theme, R.drawable.button_bg2);
    target.button_bg1 = Utils.getDrawable(res, theme, R.drawable.button_bg1);
    target.company_iphonenum_num = res.getString(R.string.company_iphonenum_num);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second call, since target is nulled at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.button_getcode = null;
    target.button_login = null;
    target.input_iphone = null;
    target.input_code = null;
    target.layout_zfblogin = null;
    target.layout_wxlogin = null;
    target.com_iphonenum = null;
    target.check_yszc = null;

    // Each listener calls into target, so removing them stops a later tap from reaching an unbound
    // activity.
    buttonGetcodeView.setOnClickListener(null);
    buttonGetcodeView = null;
    buttonLoginView.setOnClickListener(null);
    buttonLoginView = null;
    layoutZfbloginView.setOnClickListener(null);
    layoutZfbloginView = null;
    layoutWxloginView.setOnClickListener(null);
    layoutWxloginView = null;
    comIphonenumView.setOnClickListener(null);
    comIphonenumView = null;
    txtYszcView.setOnClickListener(null);
    txtYszcView = null;

    this.target = null;
  }
}
