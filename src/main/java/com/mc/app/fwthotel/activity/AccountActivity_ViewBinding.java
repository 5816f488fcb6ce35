/*
 * Connects an AccountActivity to its layout: it looks up twenty views into the target's fields and
 * routes clicks on seven of them, plus text edits in the card-number field, to target methods.
 * Each view that gets a listener is also kept in a private field, so unbind can detach exactly
 * what was attached. unbind nulls the target's fields, removes every click listener and the text
 * watcher, and drops the target. After that, any further call throws.
 */
package com.mc.app.fwthotel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mc.app.fwthotel.R;
import com.mc.app.fwthotel.view.ClearEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds the views and handlers of AccountActivity; unbind may run only once per instance.
 */
public class AccountActivity_ViewBinding<T extends AccountActivity> implements Unbinder {
  protected T target;

  /**
   * Views that get listeners in the constructor are held here, one field per view, so unbind can
   * still reach them after the target's own fields are nulled.
   */
  private View view2131296418;

  private View view2131296424;

  private View view2131296417;

  /**
   * Kept so that unbind can pass this exact watcher to removeTextChangedListener; a new instance
   * would not match the registered one.
   */
  private TextWatcher view2131296417TextWatcher;

  private View view2131296348;

  private View view2131296790;

  private View view2131296587;

  private View view2131296605;

  private View view2131296601;

  @UiThread
  public AccountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused for each view that both fills a field and gets a listener. The view is found once
    // with findRequiredView, then cast for the field and kept for unbind.
    View view;
    target.tv_header_title = Utils.findRequiredViewAsType(source, R.id.tv_header_title, "field 'tv_header_title'", TextView.class);
    target.edit_name = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'edit_name'", ClearEditText.class);
    target.edit_phone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'edit_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.edit_city, "field 'edit_city' and method 'chooseArea'");
    // castView throws if the view found is not a ClearEditText, and its message names the field.
    target.edit_city = Utils.castView(view, R.id.edit_city, "field 'edit_city'", ClearEditText.class);
    view2131296418 = view;
    // DebouncingOnClickListener ignores further clicks until it is re-enabled on the main thread,
    // so a rapid double tap reaches chooseArea only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseArea(p0);
      }
    });
    target.edit_ident = Utils.findRequiredViewAsType(source, R.id.edit_ident, "field 'edit_ident'", EditText.class);
    view = Utils.findRequiredView(source, R.id.edit_skill, "field 'edit_skill' and method 'chooseSkill'");
    target.edit_skill = Utils.castView(view, R.id.edit_skill, "field 'edit_skill'", EditText.class);
    view2131296424 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.chooseSkill(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_cardnumber, "field 'edit_cardnumber' and method 'changeBank'");
    target.edit_cardnumber = Utils.castView(view, R.id.edit_cardnumber, "field 'edit_cardnumber'", ClearEditText.class);
    view2131296417 = view;
    // Only onTextChanged forwards to changeBank, so every keystroke, paste or programmatic setText
    // on the card-number field triggers it. The other two callbacks are empty.
    view2131296417TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changeBank();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296417TextWatcher);
    target.edit_bank = Utils.findRequiredViewAsType(source, R.id.edit_bank, "field 'edit_bank'", TextView.class);
    target.edit_branch = Utils.findRequiredViewAsType(source, R.id.edit_branch, "field 'edit_branch'", ClearEditText.class);
    target.edit_unit = Utils.findRequiredViewAsType(source, R.id.edit_unit, "field 'edit_unit'", ClearEditText.class);
    target.text_isbindzfb = Utils.findRequiredViewAsType(source, R.id.text_isbindzfb, "field 'text_isbindzfb'", TextView.class);
    target.text_alinickname = Utils.findRequiredViewAsType(source, R.id.text_alinickname, "field 'text_alinickname'", TextView.class);
    target.text_wxnickname = Utils.findRequiredViewAsType(source, R.id.text_wxnickname, "field 'text_wxnickname'", TextView.class);
    target.text_iswxbind = Utils.findRequiredViewAsType(source, R.id.text_iswxbind, "field 'text_iswxbind'", TextView.class);
    target.refreshLayout_account = Utils.findRequiredViewAsType(source, R.id.refreshLayout_account, "field 'refreshLayout_account'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.button_save, "field 'button_save' and method 'save'");
    target.button_save = Utils.castView(view, R.id.button_save, "field 'button_save'", Button.class);
    view2131296348 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // save and back take no argument, so the clicked view is not passed on here, unlike
        // chooseArea, chooseSkill and zfblogin.
        target.save();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_left, "field 'rl_left' and method 'back'");
    target.rl_left = Utils.castView(view, R.id.rl_left, "field 'rl_left'", LinearLayout.class);
    view2131296790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_phone, "field 'layout_phone' and method 'changephone'");
    target.layout_phone = Utils.castView(view, R.id.layout_phone, "field 'layout_phone'", LinearLayout.class);
    view2131296587 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changephone();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zfbdata, "field 'layout_zfbdata' and method 'zfblogin'");
    target.layout_zfbdata = Utils.castView(view, R.id.layout_zfbdata, "field 'layout_zfbdata'", LinearLayout.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.zfblogin(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_wxdata, "field 'layout_wxdata' and method 'wxlogin'");
    target.layout_wxdata = Utils.castView(view, R.id.layout_wxdata, "field 'layout_wxdata'", LinearLayout.class);
    view2131296601 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.wxlogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The target's fields are nulled first. The views that carry listeners stay reachable through
    // this binding's own fields below.
    target.tv_header_title = null;
    target.edit_name = null;
    target.edit_phone = null;
    target.edit_city = null;
    target.edit_ident = null;
    target.edit_skill = null;
    target.edit_cardnumber = null;
    target.edit_bank = null;
    target.edit_branch = null;
    target.edit_unit = null;
    target.text_isbindzfb = null;
    target.text_alinickname = null;
    target.text_wxnickname = null;
    target.text_iswxbind = null;
    target.refreshLayout_account = null;
    target.button_save = null;
    target.rl_left = null;
    target.layout_phone = null;
    target.layout_zfbdata = null;
    target.layout_wxdata = null;

    // Each stored view has its listener set to null before its reference is dropped, so the view
    // no longer holds a callback into the target.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131296424.setOnClickListener(null);
    view2131296424 = null;
    ((TextView) view2131296417).removeTextChangedListener(view2131296417TextWatcher);
    // The watcher is removed before both references are nulled. Nulling them first would leave it
    // attached with no way to remove it.
    view2131296417TextWatcher = null;
    view2131296417 = null;
    view2131296348.setOnClickListener(null);
    view2131296348 = null;
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    view2131296587.setOnClickListener(null);
    view2131296587 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296601.setOnClickListener(null);
    view2131296601 = null;

    // Nulling target last arms the null check at the top, so a second unbind throws instead of
    // calling setOnClickListener on views that are already gone.
    this.target = null;
  }
}
