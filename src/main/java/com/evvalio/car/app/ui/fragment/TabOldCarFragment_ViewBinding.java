/*
 * Binds the fragment's annotated view fields to views found by id in the inflated layout, and
 * routes clicks on tv_refresh to onViewClicked. After unbind the fields are null and the click
 * listener is removed.
 */
package com.evvalio.car.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.car.app.R;

public class TabOldCarFragment_ViewBinding implements Unbinder {
  private TabOldCarFragment target;

  /**
   * Kept so unbind can remove the click listener from the refresh button.
   */
  private View view2131165565;

  @UiThread
  public TabOldCarFragment_ViewBinding(final TabOldCarFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the view is missing or has the wrong type.
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    view2131165565 = view;
    // DebouncingOnClickListener drops repeated clicks that arrive too quickly, so one tap triggers
    // a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabOldCarFragment target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvEmpty = null;
    target.llError = null;
    target.refresh = null;

    view2131165565.setOnClickListener(null);
    view2131165565 = null;
  }
}
