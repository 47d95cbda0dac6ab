/*
 * Looks up MyOrderActivity's title, list and empty-hint views in the given root and stores them on
 * the activity. It then makes the back view call the activity's no-argument handler. unbind nulls
 * those fields and detaches the listener, and it throws if the binding is already cleared.
 */
package com.evvalio.car.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.car.app.R;

/**
 * Binds the title, list and empty hint and routes the back click to MyOrderActivity.onViewClicked.
 */
public class MyOrderActivity_ViewBinding implements Unbinder {
  private MyOrderActivity target;

  /**
   * Kept only so unbind can remove the listener it set.
   */
  private View view2131230793;

  @UiThread
  public MyOrderActivity_ViewBinding(MyOrderActivity target) {
    // Searches the window's decor view, so it must run after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOrderActivity_ViewBinding(final MyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230793 = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a rapid
    // double tap does not reach the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOrderActivity target = this.target;
    // Guards against a second unbind, which would otherwise work on fields that are already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvData = null;
    target.tvEmpty = null;

    view2131230793.setOnClickListener(null);
    view2131230793 = null;
  }
}
