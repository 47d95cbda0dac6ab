/*
 * Binds MyOpinionActivity's title and input fields and routes the back and submit clicks to
 * onViewClicked. The two clickable views have no activity fields; they are kept only here so
 * unbind can remove their listeners. unbind nulls the activity's two fields and clears both
 * listeners. Calling unbind a second time throws, because target is then null.
 */
package com.evvalio.car.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.car.app.R;

public class MyOpinionActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is the flag the second unbind call checks.
   */
  private MyOpinionActivity target;

  private View view2131165314;

  private View view2131165571;

  @UiThread
  public MyOpinionActivity_ViewBinding(MyOpinionActivity target) {
    // The window's decor view is the search root, so the views can be anywhere in the activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOpinionActivity_ViewBinding(final MyOpinionActivity target, View source) {
    this.target = target;

    View view;
    // Both fields are required. A layout without tv_title or et_opinion, or with a view of the
    // wrong type there, fails at this point.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etOpinion = Utils.findRequiredViewAsType(source, R.id.et_opinion, "field 'etOpinion'", EditText.class);
    // The back and submit buttons are bound for clicks only and are not stored in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131165314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
    view2131165571 = view;
    // The debouncing listener drops a repeat click that comes before the first is released, so one
    // tap sends one submit.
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
    MyOpinionActivity target = this.target;
    // Clearing target first makes any later unbind call fail at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etOpinion = null;

    // The listeners are removed before the references are dropped, so a click after unbinding does
    // not reach the cleared activity.
    view2131165314.setOnClickListener(null);
    view2131165314 = null;
    view2131165571.setOnClickListener(null);
    view2131165571 = null;
  }
}
