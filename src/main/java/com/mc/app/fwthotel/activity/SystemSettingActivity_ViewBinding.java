/*
 * Connects the settings screen's layout to its activity. The constructor looks up each required
 * view by id, stores it in the matching field of the target, and puts a click listener on nine of
 * those views that calls one handler method on the target. The clickable views are also kept in
 * private fields so unbind() can detach their listeners later. unbind() works once: it nulls every
 * view field on the target, removes the listeners and drops the target, and a second call throws.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;

/**
 * The type parameter lets the same binding serve SystemSettingActivity or any subclass, so it can
 * write that class's view fields and call its click handlers directly.
 */
public class SystemSettingActivity_ViewBinding<T extends SystemSettingActivity> implements Unbinder {
  /**
   * Set by the constructor and cleared to null by unbind(); unbind() checks this null to detect a
   * repeated call.
   */
  protected T target;

  /**
   * Each of these private view fields holds one clickable view. unbind() can then remove its
   * listener without looking the view up again. The nine fields match the nine listeners set in
   * the constructor.
   */
  private View rlLeftView;

  private View btnExitView;

  private View layoutAboutView;

  private View layoutNotifyView;

  private View layoutVersionView;

  private View layoutMusicvoiceView;

  private View layoutEccodeView;

  private View layoutLocationView;

  private View helpviewView;

  @UiThread
  public SystemSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // When a view is looked up once for both a field and a click method, findRequiredView returns
    // the plain View and castView then checks its type. The description string names the field and
    // method so a missing or wrong-typed view produces a readable error.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    rlLeftView = view;
    // DebouncingOnClickListener drops a second click that arrives before its re-enable step has
    // run on the main thread. A quick double tap therefore calls back() only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    // Views with no click handler are found and type-checked in a single call, and no listener is
    // stored for them.
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_exit, "field 'btn_exit' and method 'exit'");
    target.btn_exit = Utils.castView(view, R.id.btn_exit, "field 'btn_exit'", Button.class);
    btnExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.exit();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "field 'layout_about' and method 'goAbout'");
    target.layout_about = Utils.castView(view, R.id.layout_about, "field 'layout_about'", LinearLayout.class);
    layoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goAbout();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_notify, "field 'layout_notify' and method 'goNotify'");
    target.layout_notify = Utils.castView(view, R.id.layout_notify, "field 'layout_notify'", LinearLayout.class);
    layoutNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goNotify();
      }
    });
    target.text_isNotify = Utils.findRequiredViewAsType(source, R.id.text_isNotify, "field 'text_isNotify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_version, "field 'layout_version' and method 'checkversion'");
    target.layout_version = Utils.castView(view, R.id.layout_version, "field 'layout_version'", LinearLayout.class);
    layoutVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.checkversion();
      }
    });
    target.text_versionname = Utils.findRequiredViewAsType(source, R.id.text_versionname, "field 'text_versionname'", TextView.class);
    // Bound only as a field. Showing or hiding it is left to the activity, for example from
    // showmusicvoice().
    target.layout_seekmusic = Utils.findRequiredViewAsType(source, R.id.layout_seekmusic, "field 'layout_seekmusic'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_musicvoice, "field 'layout_musicvoice' and method 'showmusicvoice'");
    target.layout_musicvoice = Utils.castView(view, R.id.layout_musicvoice, "field 'layout_musicvoice'", LinearLayout.class);
    layoutMusicvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showmusicvoice();
      }
    });
    target.image_showvoice = Utils.findRequiredViewAsType(source, R.id.image_showvoice, "field 'image_showvoice'", ImageView.class);
    target.seekBar_music = Utils.findRequiredViewAsType(source, R.id.seekBar_music, "field 'seekBar_music'", SeekBar.class);
    target.voice_value = Utils.findRequiredViewAsType(source, R.id.voice_value, "field 'voice_value'", TextView.class);
    target.text_isVoice = Utils.findRequiredViewAsType(source, R.id.text_isVoice, "field 'text_isVoice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_eccode, "field 'layout_eccode' and method 'showeccode'");
    target.layout_eccode = Utils.castView(view, R.id.layout_eccode, "field 'layout_eccode'", LinearLayout.class);
    layoutEccodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showeccode();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_location, "field 'layout_location' and method 'golocation'");
    target.layout_location = Utils.castView(view, R.id.layout_location, "field 'layout_location'", LinearLayout.class);
    layoutLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.golocation();
      }
    });
    view = Utils.findRequiredView(source, R.id.helpview, "field 'helpview' and method 'gohelp'");
    target.helpview = Utils.castView(view, R.id.helpview, "field 'helpview'", LinearLayout.class);
    helpviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gohelp();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind(), or an unbind() after the target was dropped, fails here instead of
    // dereferencing the null views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields keeps it from holding the destroyed view tree after
    // unbinding.
    target.rl_left = null;
    target.tv_header_title = null;
    target.btn_exit = null;
    target.layout_about = null;
    target.layout_notify = null;
    target.text_isNotify = null;
    target.layout_version = null;
    target.text_versionname = null;
    target.layout_seekmusic = null;
    target.layout_musicvoice = null;
    target.image_showvoice = null;
    target.seekBar_music = null;
    target.voice_value = null;
    target.text_isVoice = null;
    target.layout_eccode = null;
    target.layout_location = null;
    target.helpview = null;

    // Each listener is an anonymous class that captures target. Removing it stops a view that
    // outlives this binding from keeping the activity reachable or calling its handlers.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    btnExitView.setOnClickListener(null);
    btnExitView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
    layoutNotifyView.setOnClickListener(null);
    layoutNotifyView = null;
    layoutVersionView.setOnClickListener(null);
    layoutVersionView = null;
    layoutMusicvoiceView.setOnClickListener(null);
    layoutMusicvoiceView = null;
    layoutEccodeView.setOnClickListener(null);
    layoutEccodeView = null;
    layoutLocationView.setOnClickListener(null);
    layoutLocationView = null;
    helpviewView.setOnClickListener(null);
    helpviewView = null;

    // Cleared last, after all the work that needs target, so a later unbind() hits the guard
    // above.
    this.target = null;
  }
}
