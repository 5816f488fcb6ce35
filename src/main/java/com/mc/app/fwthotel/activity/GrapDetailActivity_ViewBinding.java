/*
 * Attaches the views of a GrapDetailActivity layout to the activity's fields and connects six
 * clickable views to activity methods, then undoes both in unbind. The constructor finds each view
 * by id under source and casts it to the field's type. A view that is missing or of the wrong type
 * makes ButterKnife throw, using the quoted description in its message. Clickable views are also
 * kept in private fields so unbind can remove their listeners after the activity's fields are
 * cleared. Build this once per bound layout and call unbind at most once, because a second call
 * throws.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.mc.app.fwthotel.R;

public class GrapDetailActivity_ViewBinding<T extends GrapDetailActivity> implements Unbinder {
  /**
   * The bound activity; unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Kept apart from target.rl_left because unbind nulls the activity fields first and still needs
   * this reference to detach the click listener.
   */
  private View rlLeftView;

  private View imageIphoneView;

  private View buttonGuideView;

  private View layoutDirectionView;

  private View buttonGrapView;

  private View buttonNaviView;

  @UiThread
  public GrapDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The map view is bound by type only; the activity handles its lifecycle.
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
    // Reused as the temporary holder for each of the six views that get both a field and a click
    // handler.
    View view;
    // Clickable views are found and cast in two steps so that the uncast view can be stored for
    // unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    rlLeftView = view;
    // ButterKnife's debouncing listener ignores a click that arrives while an earlier debounced
    // click is still being handled, so a fast double tap calls back() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.image_direction = Utils.findRequiredViewAsType(source, R.id.image_direction, "field 'image_direction'", ImageView.class);
    target.storename = Utils.findRequiredViewAsType(source, R.id.storename, "field 'storename'", TextView.class);
    target.publishtime = Utils.findRequiredViewAsType(source, R.id.publishtime, "field 'publishtime'", TextView.class);
    target.request_arrtime = Utils.findRequiredViewAsType(source, R.id.request_arrtime, "field 'request_arrtime'", TextView.class);
    target.request_dotime = Utils.findRequiredViewAsType(source, R.id.request_dotime, "field 'request_dotime'", TextView.class);
    target.roomnum = Utils.findRequiredViewAsType(source, R.id.roomnum, "field 'roomnum'", TextView.class);
    target.bedtype = Utils.findRequiredViewAsType(source, R.id.bedtype, "field 'bedtype'", TextView.class);
    target.roomno = Utils.findRequiredViewAsType(source, R.id.roomno, "field 'roomno'", TextView.class);
    target.request_st = Utils.findRequiredViewAsType(source, R.id.request_st, "field 'request_st'", TextView.class);
    target.income_value = Utils.findRequiredViewAsType(source, R.id.income_value, "field 'income_value'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.distance = Utils.findRequiredViewAsType(source, R.id.distance, "field 'distance'", TextView.class);
    target.ordernum = Utils.findRequiredViewAsType(source, R.id.ordernum, "field 'ordernum'", TextView.class);
    // The phone icon is both a field and the trigger for callphone().
    view = Utils.findRequiredView(source, R.id.image_iphone, "field 'image_iphone' and method 'callphone'");
    target.image_iphone = Utils.castView(view, R.id.image_iphone, "field 'image_iphone'", ImageView.class);
    imageIphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callphone();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_guide, "field 'button_guide' and method 'go_guide'");
    target.button_guide = Utils.castView(view, R.id.button_guide, "field 'button_guide'", Button.class);
    buttonGuideView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_guide();
      }
    });
    target.layout_misdetail = Utils.findRequiredViewAsType(source, R.id.layout_misdetail, "field 'layout_misdetail'", RelativeLayout.class);
    target.layout_detail = Utils.findRequiredViewAsType(source, R.id.layout_detail, "field 'layout_detail'", RelativeLayout.class);
    // Tapping the direction row calls detail_anim(); no other view here triggers that method.
    view = Utils.findRequiredView(source, R.id.layout_direction, "field 'layout_direction' and method 'detail_anim'");
    target.layout_direction = Utils.castView(view, R.id.layout_direction, "field 'layout_direction'", LinearLayout.class);
    layoutDirectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.detail_anim();
      }
    });
    // The grab button calls grap(); the repeat-tap guard from the debouncing listener applies here
    // as well.
    view = Utils.findRequiredView(source, R.id.button_grap, "field 'button_grap' and method 'grap'");
    target.button_grap = Utils.castView(view, R.id.button_grap, "field 'button_grap'", Button.class);
    buttonGrapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.grap();
      }
    });
    target.base_pay = Utils.findRequiredViewAsType(source, R.id.base_pay, "field 'base_pay'", TextView.class);
    target.extra_pay = Utils.findRequiredViewAsType(source, R.id.extra_pay, "field 'extra_pay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_navi, "field 'button_navi' and method 'go_navi'");
    target.button_navi = Utils.castView(view, R.id.button_navi, "field 'button_navi'", Button.class);
    buttonNaviView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.go_navi();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    // A local copy lets the null check and the clearing below work on one reference.
    T target = this.target;
    // A second unbind finds target already null and throws here, before anything else is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After these assignments, activity code that reads any of these fields gets null, so it must
    // not touch them once unbinding has happened.
    target.mMapView = null;
    target.rl_left = null;
    target.tv_header_title = null;
    target.image_direction = null;
    target.storename = null;
    target.publishtime = null;
    target.request_arrtime = null;
    target.request_dotime = null;
    target.roomnum = null;
    target.bedtype = null;
    target.roomno = null;
    target.request_st = null;
    target.income_value = null;
    target.address = null;
    target.distance = null;
    target.ordernum = null;
    target.image_iphone = null;
    target.button_guide = null;
    target.layout_misdetail = null;
    target.layout_detail = null;
    target.layout_direction = null;
    target.button_grap = null;
    target.base_pay = null;
    target.extra_pay = null;
    target.button_navi = null;

    // Each anonymous listener captures target, so removing it from the view stops the view tree
    // from keeping the activity reachable.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    imageIphoneView.setOnClickListener(null);
    imageIphoneView = null;
    buttonGuideView.setOnClickListener(null);
    buttonGuideView = null;
    layoutDirectionView.setOnClickListener(null);
    layoutDirectionView = null;
    buttonGrapView.setOnClickListener(null);
    buttonGrapView = null;
    buttonNaviView.setOnClickListener(null);
    buttonNaviView = null;

    // Cleared last; from now on the object can only be discarded.
    this.target = null;
  }
}
