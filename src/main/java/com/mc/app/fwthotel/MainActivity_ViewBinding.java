/*
 * Fills the pager and tab-bar fields of a MainActivity from a view tree and clears them again
 * later. The binding holds its target until unbind, which nulls both fields and then drops the
 * target.
 */
package com.mc.app.fwthotel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import devlight.io.library.ntb.NavigationTabBar;

/**
 * Binds the views of MainActivity; unbind may run only once per instance.
 */
public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MainActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so a layout
    // without these views fails at bind time.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_horizontal_ntb, "field 'viewPager'", ViewPager.class);
    target.navigationTabBar = Utils.findRequiredViewAsType(source, R.id.ntb_horizontal, "field 'navigationTabBar'", NavigationTabBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager = null;
    target.navigationTabBar = null;

    // Clearing target last is what makes a repeat call fail at the null check above.
    this.target = null;
  }
}
