/*
 * Wires LoginActivity's views once its layout is in place. The constructor looks up the two
 * EditText fields and stores them on the activity. It then hooks the get-code and sign-in views to
 * one shared handler that receives the clicked view. unbind reverses every step and may run only
 * once per binding.
 */
package com.evvalio.car.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.car.app.R;

/**
 * Binds the phone and code fields and routes the get-code and sign-in clicks to
 * LoginActivity.onViewClicked.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private LoginActivity target;

  private View view2131230752;

  private View view2131230753;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "method 'onViewClicked'");
    view2131230752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can tell the two buttons apart by id; the
        // sign-in listener below does the same.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    view2131230753 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind fails fast here instead of touching views that are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;

    view2131230752.setOnClickListener(null);
    view2131230752 = null;
    view2131230753.setOnClickListener(null);
    view2131230753 = null;
  }
}
