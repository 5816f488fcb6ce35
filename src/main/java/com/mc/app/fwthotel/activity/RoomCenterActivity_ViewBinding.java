/*
 * Fills the back-control, title and room_guide fields of a RoomCenterActivity from its layout and
 * sends clicks on the back control to target.back. unbind nulls those three fields, detaches the
 * listener through view2131296790 and clears the target, after which a repeat call throws.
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
 * Binds the views and handlers of RoomCenterActivity; unbind may run only once per instance.
 */
public class RoomCenterActivity_ViewBinding<T extends RoomCenterActivity> implements Unbinder {
  protected T target;

  private View view2131296790;

  @UiThread
  public RoomCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    // room_guide must be a LinearLayout in the layout; findRequiredViewAsType throws if it is
    // missing or of another type.
    target.room_guide = Utils.findRequiredViewAsType(source, R.id.room_guide, "field 'room_guide'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rl_left = null;
    target.tv_header_title = null;
    target.room_guide = null;

    view2131296790.setOnClickListener(null);
    view2131296790 = null;

    // Clearing target last keeps the null check at the top in force for repeat calls.
    this.target = null;
  }
}
