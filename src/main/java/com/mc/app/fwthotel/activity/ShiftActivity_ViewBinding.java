/*
 * Links ShiftActivity to its layout. The constructor looks up each required view by id, fills the
 * activity's fields, and routes clicks on the back area and save button to back() and save().
 * unbind clears the fields and listeners and may run only once; a second call throws.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;

public class ShiftActivity_ViewBinding<T extends ShiftActivity> implements Unbinder {
  protected T target;

  private View rlLeftView;

  private View buttonSaveView;

  @UiThread
  public ShiftActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back area is both a field and a click target, so its view is kept for unbind to remove
    // the listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    rlLeftView = view;
    // The debouncing listener drops a click that quickly follows another, so one tap calls back()
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.shiftname = Utils.findRequiredViewAsType(source, R.id.shiftname, "field 'shiftname'", TextView.class);
    target.shiftwh = Utils.findRequiredViewAsType(source, R.id.shiftwh, "field 'shiftwh'", TextView.class);
    target.item_list = Utils.findRequiredViewAsType(source, R.id.item_list, "field 'item_list'", ListView.class);
    view = Utils.findRequiredView(source, R.id.button_save, "field 'button_save' and method 'save'");
    target.button_save = Utils.castView(view, R.id.button_save, "field 'button_save'", Button.class);
    buttonSaveView = view;
    // Same debouncing for save, so one tap sends one saveShiftLog request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of unbind, so this check makes a repeated unbind fail.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_left = null;
    target.tv_header_title = null;
    target.shiftname = null;
    target.shiftwh = null;
    target.item_list = null;
    target.button_save = null;

    // Listeners are removed from the saved views as well as the fields being cleared, so the views
    // no longer call into the activity.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;

    this.target = null;
  }
}
