/*
 * Connects a LockActivity to its inflated layout. The constructor finds each required view in
 * source, stores it in the matching public field of the activity, and makes taps on rl_left call
 * back(). unbind undoes this by nulling those fields and removing the click listener, and it may
 * run only once per binding.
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
import com.mc.app.fwthotel.view.ImageViewPlus;
import com.mc.app.fwthotel.view.UnlockView;

public class LockActivity_ViewBinding<T extends LockActivity> implements Unbinder {
  protected T target;

  private View rlLeftView;

  @UiThread
  public LockActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a view missing from the
    // layout fails with a message that says what needed it.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    rlLeftView = view;
    // The debouncing listener drops taps that follow too closely on an earlier one, so a single
    // gesture calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.unlock = Utils.findRequiredViewAsType(source, R.id.unlock, "field 'unlock'", UnlockView.class);
    target.imageHeader = Utils.findRequiredViewAsType(source, R.id.imageHeader, "field 'imageHeader'", ImageViewPlus.class);
    target.text_phone = Utils.findRequiredViewAsType(source, R.id.text_phone, "field 'text_phone'", TextView.class);
    target.text_error = Utils.findRequiredViewAsType(source, R.id.text_error, "field 'text_error'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_left = null;
    target.tv_header_title = null;
    target.unlock = null;
    target.imageHeader = null;
    target.text_phone = null;
    target.text_error = null;

    // The listener refers to target, so it is removed before the view reference is dropped.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;

    this.target = null;
  }
}
