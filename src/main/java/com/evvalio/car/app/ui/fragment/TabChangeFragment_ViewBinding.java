/*
 * Connects TabChangeFragment to its inflated layout. The constructor looks up seven required views
 * by id, assigns them to the fragment's fields, and sends clicks on the price, brand and refresh
 * views to onViewClicked through debouncing listeners. The clicked views are also held here so
 * unbind can detach their listeners. unbind clears the fragment's view fields and these
 * references, and a second call throws.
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

public class TabChangeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which uses it to detect a repeated unbind.
   */
  private TabChangeFragment target;

  /**
   * Held so unbind can remove the click listeners; the refresh view has no field on the fragment,
   * so viewTvRefresh is its only reference.
   */
  private View viewTvPrice;
  private View viewTvBrand;
  private View viewTvRefresh;

  @UiThread
  public TabChangeFragment_ViewBinding(final TabChangeFragment target, View source) {
    this.target = target;

    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.rcCategory = Utils.findRequiredViewAsType(source, R.id.rv_category, "field 'rcCategory'", RecyclerView.class);
    target.llError = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'llError'", LinearLayout.class);
    View view;
    // tv_price is both a bound field and a click target, so it is found once, then cast and given
    // the listener.
    view = Utils.findRequiredView(source, R.id.tv_price, "field 'tvPrice' and method 'onViewClicked'");
    target.tvPrice = Utils.castView(view, R.id.tv_price, "field 'tvPrice'", TextView.class);
    viewTvPrice = view;
    // The debouncing listener ignores a click that comes right after another, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_brand, "field 'tvBrand' and method 'onViewClicked'");
    target.tvBrand = Utils.castView(view, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    viewTvBrand = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh, "method 'onViewClicked'");
    viewTvRefresh = view;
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
    TabChangeFragment target = this.target;
    // Unbinding twice is treated as an error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEmpty = null;
    target.rvData = null;
    target.rcCategory = null;
    target.llError = null;
    target.tvPrice = null;
    target.tvBrand = null;
    target.refresh = null;

    // Listeners are removed through the held views, because the fragment's own fields were already
    // nulled above.
    viewTvPrice.setOnClickListener(null);
    viewTvPrice = null;
    viewTvBrand.setOnClickListener(null);
    viewTvBrand = null;
    viewTvRefresh.setOnClickListener(null);
    viewTvRefresh = null;
  }
}
