/*
 * Connects ComplaintActivity's annotated fields and handlers to the views of a layout. The
 * constructor looks each view up in source by id, stores it in the activity's field, and hooks the
 * remark EditText to changeRemark, the back layout to back and the save button to save. It keeps
 * the views that got listeners so unbind can later detach them, then clears every bound field;
 * unbind works once per binding.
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

public class ComplaintActivity_ViewBinding<T extends ComplaintActivity> implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which marks the binding as cleared.
   */
  protected T target;

  private View remarkView;
  private TextWatcher remarkTextWatcher;

  private View rlLeftView;

  private View buttonSaveView;

  @UiThread
  public ComplaintActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // The description string names the field and, where present, the method, so a lookup failure
    // identifies which binding lacks a view.
    target.gridView_list = Utils.findRequiredViewAsType(source, R.id.gridView_list, "field 'gridView_list'", GridView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.text_remark, "field 'remark' and method 'changeRemark'");
    target.remark = Utils.castView(view, R.id.text_remark, "field 'remark'", EditText.class);
    remarkView = view;
    // Only onTextChanged forwards to the activity, so the character counter updates on every edit.
    remarkTextWatcher = new TextWatcher() {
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
    ((TextView) view).addTextChangedListener(remarkTextWatcher);
    target.text_maxlength = Utils.findRequiredViewAsType(source, R.id.text_maxlength, "field 'text_maxlength'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    rlLeftView = view;
    // Clicks go through a debouncing listener before calling back() or save() on the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.text_person = Utils.findRequiredViewAsType(source, R.id.text_person, "field 'text_person'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_save, "field 'button_save' and method 'save'");
    target.button_save = Utils.castView(view, R.id.button_save, "field 'button_save'", Button.class);
    buttonSaveView = view;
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
    // A second unbind throws, since target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView_list = null;
    target.remark = null;
    target.text_maxlength = null;
    target.rl_left = null;
    target.tv_header_title = null;
    target.text_person = null;
    target.button_save = null;

    ((TextView) remarkView).removeTextChangedListener(remarkTextWatcher);
    remarkTextWatcher = null;
    remarkView = null;
    rlLeftView.setOnClickListener(null);
    rlLeftView = null;
    buttonSaveView.setOnClickListener(null);
    buttonSaveView = null;

    this.target = null;
  }
}
