/*
 * Binds TabFindFragment's four required views by id and sends clicks on the refresh view through a
 * debouncing listener to the fragment's no-argument onViewClicked. The refresh view is held only
 * so unbind can detach its listener. unbind clears the fragment's fields and throws if called a
 * second time.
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

public class TabFindFragment_ViewBinding implements Unbinder {
  private TabFindFragment target;

  /**
   * The refresh view is not a field on the fragment, so this is the only reference unbind can use
   * to remove its listener.
   */
  private View viewTvRefresh;

  @UiThread
  public TabFindFragment_ViewBinding(final TabFindFragment target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    viewTvRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the fragment's handler takes no parameters.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TabFindFragment target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.tvEmpty = null;
    target.llError = null;
    target.refresh = null;

    // The listener is removed before the reference is dropped, so the view no longer calls into
    // the fragment.
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
  }
}
