/*
 * Connects the views of a WithDrawActivity to its fields and handlers. The constructor finds each
 * required view, casts it and stores it on the target. It attaches debounced click listeners to
 * the back, withdraw-all and withdraw views, and a text watcher to the amount field. unbind()
 * clears the target's fields, detaches every listener and drops the stored views. It must run at
 * most once, because a second call throws.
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

public class WithDrawActivity_ViewBinding<T extends WithDrawActivity> implements Unbinder {
  /**
   * Set to null by unbind(), and that null is how a repeated unbind() is detected.
   */
  protected T target;

  private View view2131296790;

  private View view2131296420;

  /**
   * Kept so that unbind() can remove the same watcher instance it added.
   */
  private TextWatcher view2131296420TextWatcher;

  private View view2131296954;

  private View view2131296349;

  @UiThread
  public WithDrawActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description string names the field and the method that need this view, for the error
    // raised when the id is missing.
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
    view = Utils.findRequiredView(source, R.id.edit_money, "field 'edit_money' and method 'changemoney'");
    target.edit_money = Utils.castView(view, R.id.edit_money, "field 'edit_money'", EditText.class);
    view2131296420 = view;
    // Forwards only onTextChanged. Because changemoney() itself calls setText, this watcher
    // re-enters it for each correction it makes.
    view2131296420TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        target.changemoney();
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
      }
    };
    ((TextView) view).addTextChangedListener(view2131296420TextWatcher);
    target.text_balance = Utils.findRequiredViewAsType(source, R.id.text_balance, "field 'text_balance'", TextView.class);
    target.text_canbalance = Utils.findRequiredViewAsType(source, R.id.text_canbalance, "field 'text_canbalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.text_allwithdraw, "field 'text_allwithdraw' and method 'allwithdraw'");
    target.text_allwithdraw = Utils.castView(view, R.id.text_allwithdraw, "field 'text_allwithdraw'", TextView.class);
    view2131296954 = view;
    // The debouncing listener ignores rapid repeated clicks, so one tap fills the amount only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.allwithdraw();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_withdraw, "field 'button_withdraw' and method 'withdraw'");
    target.button_withdraw = Utils.castView(view, R.id.button_withdraw, "field 'button_withdraw'", Button.class);
    view2131296349 = view;
    // Debouncing also keeps a double tap from opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.withdraw();
      }
    });
    target.text_warn = Utils.findRequiredViewAsType(source, R.id.text_warn, "field 'text_warn'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here instead of dereferencing the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // The fields are nulled so the activity stops holding views after unbinding.
    target.rl_left = null;
    target.tv_header_title = null;
    target.edit_money = null;
    target.text_balance = null;
    target.text_canbalance = null;
    target.text_allwithdraw = null;
    target.button_withdraw = null;
    target.text_warn = null;

    // Each listener is detached before its stored view is dropped, since the view is unreachable
    // afterwards.
    view2131296790.setOnClickListener(null);
    view2131296790 = null;
    ((TextView) view2131296420).removeTextChangedListener(view2131296420TextWatcher);
    view2131296420TextWatcher = null;
    view2131296420 = null;
    view2131296954.setOnClickListener(null);
    view2131296954 = null;
    view2131296349.setOnClickListener(null);
    view2131296349 = null;

    // Cleared last so that any later unbind() hits the check above.
    this.target = null;
  }
}
