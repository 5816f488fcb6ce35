/*
 * Attaches eleven views of IdentActivity's layout to its fields and gives six of them click
 * handlers that call the activity's back, upload, save and face-choice methods. Each lookup is
 * required, so a missing id or a wrong view type throws while binding. The clickable views are
 * also held in private fields because unbind nulls the activity's fields before it detaches the
 * listeners. unbind may run only once, and a second call throws IllegalStateException.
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

import com.mc.app.fwthotel.R;

public class IdentActivity_ViewBinding<T extends IdentActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind; that null is how a repeated unbind is detected.
   */
  protected T target;

  /**
   * These six private references exist only so that unbind can clear the click listeners.
   */
  private View rlLeftView;

  private View imageIdentView;

  private View imageIdentbackView;

  private View buttonSaveView;

  private View layoutFaceView;

  private View imageSkillView;

  @UiThread
  public IdentActivity_ViewBinding(final T target, View source) {
    // Must run on the UI thread, because it reads and changes views.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    rlLeftView = view;
    // The debouncing listener drops a tap that arrives while another debounced tap is still being
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    // The two image views for the front and back each open their own upload method, uploadident
    // and uploadidentback.
    view = Utils.findRequiredView(source, R.id.image_ident, "field 'image_ident' and method 'uploadident'");
    target.image_ident = Utils.castView(view, R.id.image_ident, "field 'image_ident'", ImageView.class);
    imageIdentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadident();
      }
    });
    view = Utils.findRequiredView(source, R.id.image_identback, "field 'image_identback' and method 'uploadidentback'");
    target.image_identback = Utils.castView(view, R.id.image_identback, "field 'image_identback'", ImageView.class);
    imageIdentbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadidentback();
      }
    });
    // The save button calls save(), and it is guarded against repeat taps like the other clickable
    // views.
    view = Utils.findRequiredView(source, R.id.button_save, "field 'button_save' and method 'save'");
    target.button_save = Utils.castView(view, R.id.button_save, "field 'button_save'", Button.class);
    buttonSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // The whole layout_face container is the click target for choseface(), while facestatus below
    // is only a text field.
    view = Utils.findRequiredView(source, R.id.layout_face, "field 'layout_face' and method 'choseface'");
    target.layout_face = Utils.castView(view, R.id.layout_face, "field 'layout_face'", RelativeLayout.class);
    layoutFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.choseface();
      }
    });
    // These four views have no handlers here; the activity only reads them or writes to them.
    target.facestatus = Utils.findRequiredViewAsType(source, R.id.facestatus, "field 'facestatus'", TextView.class);
    target.textView_skill = Utils.findRequiredViewAsType(source, R.id.textView_skill, "field 'textView_skill'", TextView.class);
    target.textView_skill01 = Utils.findRequiredViewAsType(source, R.id.textView_skill01, "field 'textView_skill01'", TextView.class);
    target.layout_skill = Utils.findRequiredViewAsType(source, R.id.layout_skill, "field 'layout_skill'", LinearLayout.class);
    // image_skill calls uploadskill(); layout_skill and the two skill text views above are not
    // clickable here.
    view = Utils.findRequiredView(source, R.id.image_skill, "field 'image_skill' and method 'uploadskill'");
    target.image_skill = Utils.castView(view, R.id.image_skill, "field 'image_skill'", ImageView.class);
    imageSkillView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.uploadskill();
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The check comes before any clearing, so a repeated call changes nothing and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // After this point, any IdentActivity code that uses these fields sees null.
    target.rl_left = null;
    target.tv_header_title = null;
    target.image_ident = null;
    target.image_identback = null;
    target.button_save = null;
    target.layout_face = null;
    target.facestatus = null;
    target.textView_skill = null;
    target.textView_skill01 = null;
    target.layout_skill = null;
    target.image_skill = null;

    // Each listener captures target; clearing them stops the views from keeping the activity
    // alive.
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    imageIdentView.setOnClickListener(null);
    imageIdentView = null;
    imageIdentbackView.setOnClickListener(null);
    imageIdentbackView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;
    layoutFaceView.setOnClickListener(null);
    layoutFaceView = null;
    imageSkillView.setOnClickListener(null);
    imageSkillView = null;

    // Cleared last, which marks this binding as spent.
    this.target = null;
  }
}
