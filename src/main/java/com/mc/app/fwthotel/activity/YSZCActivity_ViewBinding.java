/*
 * Finds YSZCActivity's header title, left area and WebView in the source view and routes clicks on
 * the left area to back(). unbind clears those fields and the click listener, then nulls target,
 * so a second call throws.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;

/**
 * Binds the views and handlers of YSZCActivity; unbind may run only once per instance.
 */
public class YSZCActivity_ViewBinding<T extends YSZCActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from the same view.
   */
  private View view2131296790;

  @UiThread
  public YSZCActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    // The description string becomes part of the exception message if the view is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    view2131296790 = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into one, so a double tap calls
    // back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_header_title = null;
    target.rl_left = null;
    target.webView = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the activity.
    view2131296790.setOnClickListener(null);
    view2131296790 = null;

    this.target = null;
  }
}
