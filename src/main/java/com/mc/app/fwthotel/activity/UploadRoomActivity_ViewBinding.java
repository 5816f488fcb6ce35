/*
 * Connects the views of an UploadRoomActivity to its fields and handlers. The constructor finds
 * each required view in the source hierarchy, casts it, and stores it on the target. Three
 * clickable views get debounced click listeners that call back(), save() and showImages(). The
 * remark field gets a text watcher that calls changeRemark(). unbind() undoes all of this by
 * clearing the target's fields, detaching every listener and dropping the stored views. It may run
 * only once after the constructor, because a second call throws.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;

public class UploadRoomActivity_ViewBinding<T extends UploadRoomActivity> implements Unbinder {
  /**
   * Held until unbind(), which sets it to null; a null value is what marks the bindings as already
   * cleared.
   */
  protected T target;

  /**
   * Stored only so that unbind() can detach the click listener from this exact view.
   */
  private View view2131296790;

  private View view2131296348;

  private View view2131296981;

  /**
   * The watcher instance is kept because removeTextChangedListener needs the same object that was
   * added.
   */
  private TextWatcher view2131296981TextWatcher;

  private View view2131296571;

  @UiThread
  public UploadRoomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this view, for the error
    // raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    view2131296790 = view;
    // The debouncing listener filters out rapid repeated clicks, so a double tap does not run
    // back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_save, "field 'button_save' and method 'save'");
    target.button_save = Utils.castView(view, R.id.button_save, "field 'button_save'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
    // These views are only assigned to fields and get no listener.
    target.text_roomno = Utils.findRequiredViewAsType(source, R.id.roomno, "field 'text_roomno'", TextView.class);
    target.bedtype = Utils.findRequiredViewAsType(source, R.id.bedtype, "field 'bedtype'", TextView.class);
    target.gridView_list = Utils.findRequiredViewAsType(source, R.id.gridView_list, "field 'gridView_list'", GridView.class);
    view = Utils.findRequiredView(source, R.id.text_remark, "field 'remark' and method 'changeRemark'");
    target.remark = Utils.castView(view, R.id.text_remark, "field 'remark'", EditText.class);
    view2131296981 = view;
    // Only onTextChanged forwards to the target, so changeRemark() runs on every edit, including
    // text set from code; the before and after callbacks do nothing.
    view2131296981TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changeRemark();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296981TextWatcher);
    target.imageSize = Utils.findRequiredViewAsType(source, R.id.imageSize, "field 'imageSize'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_image, "field 'layout_image' and method 'showImages'");
    target.layout_image = Utils.castView(view, R.id.layout_image, "field 'layout_image'", LinearLayout.class);
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showImages();
      }
    });
    target.text_maxlength = Utils.findRequiredViewAsType(source, R.id.text_maxlength, "field 'text_maxlength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind() a second time fails here instead of dereferencing the cleared views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the activity no longer holds views after its layout is released.
    target.rl_left = null;
    target.tv_header_title = null;
    target.button_save = null;
    target.text_roomno = null;
    target.bedtype = null;
    target.gridView_list = null;
    target.remark = null;
    target.imageSize = null;
    target.layout_image = null;
    target.text_maxlength = null;

    // Each listener is cleared before its view reference is dropped, since nothing could reach the
    // view afterwards.
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    ((TextView) view2131296981).removeTextChangedListener(view2131296981TextWatcher);
    view2131296981TextWatcher = null;
    view2131296981 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;

    // Clearing the target last makes any later unbind() call hit the check above.
    this.target = null;
  }
}
