/*
 * Connects CarDetailsActivity to its layout. The constructor looks up each view by id, stores it
 * in the activity's fields, and makes the info and details labels and the back and change buttons
 * forward clicks to onViewClicked with the clicked view. unbind undoes all of this and may run
 * only once.
 */
package com.evvalio.car.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.allure.lbanners.LMBanners;
import com.evvalio.car.app.R;

/**
 * Binds the banner, the car's fields, the info panel and the detail web view, and routes the back,
 * info/details switch and change clicks to CarDetailsActivity.onViewClicked.
 */
public class CarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind. Null marks the bindings as already
   * cleared.
   */
  private CarDetailsActivity target;

  /**
   * This field and the next three keep each clickable view, so unbind can detach its listener
   * without looking it up again.
   */
  private View view2131230754;

  private View view2131230755;

  private View view2131230766;

  private View view2131230767;

  @UiThread
  public CarDetailsActivity_ViewBinding(CarDetailsActivity target) {
    // With no explicit root, views are found under the window's decor view, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarDetailsActivity_ViewBinding(final CarDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the quoted field description in its message, if the layout
    // lacks the id or the view has another type.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", LMBanners.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_old_price, "field 'tvOldPrice'", TextView.class);
    // The info and details labels are both fields (their selected state shows the open panel)
    // and click targets.
    view = Utils.findRequiredView(source, R.id.tv_info, "field 'tvInfo' and method 'onViewClicked'");
    target.tvInfo = Utils.castView(view, R.id.tv_info, "field 'tvInfo'", TextView.class);
    view2131230754 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // dispatched, so a double tap calls onViewClicked once. The view is passed on so the activity
    // can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_details, "field 'tvDetails' and method 'onViewClicked'");
    target.tvDetails = Utils.castView(view, R.id.tv_details, "field 'tvDetails'", TextView.class);
    view2131230755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.tvBrand = Utils.findRequiredViewAsType(source, R.id.tv_brand, "field 'tvBrand'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvChexi = Utils.findRequiredViewAsType(source, R.id.tv_chexi, "field 'tvChexi'", TextView.class);
    target.tvChexing = Utils.findRequiredViewAsType(source, R.id.tv_chexing, "field 'tvChexing'", TextView.class);
    target.tvFdj = Utils.findRequiredViewAsType(source, R.id.tv_fdj, "field 'tvFdj'", TextView.class);
    target.tvBsx = Utils.findRequiredViewAsType(source, R.id.tv_bsx, "field 'tvBsx'", TextView.class);
    target.tvHhyh = Utils.findRequiredViewAsType(source, R.id.tv_hhyh, "field 'tvHhyh'", TextView.class);
    target.tvCkg = Utils.findRequiredViewAsType(source, R.id.tv_ckg, "field 'tvCkg'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    // Back and change are click targets only, not activity fields, so the view is kept just in its
    // listener field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230766 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "method 'onViewClicked'");
    view2131230767 = view;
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
    CarDetailsActivity target = this.target;
    // A second unbind fails here instead of touching view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views of a torn-down layout.
    target.banner = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvOldPrice = null;
    target.tvInfo = null;
    target.tvDetails = null;
    target.llInfo = null;
    target.tvBrand = null;
    target.tvColor = null;
    target.tvChexi = null;
    target.tvChexing = null;
    target.tvFdj = null;
    target.tvBsx = null;
    target.tvHhyh = null;
    target.tvCkg = null;
    target.webView = null;

    // The anonymous listeners capture the activity, so removing them means the views no longer
    // reference it.
    view2131230754.setOnClickListener(null);
    view2131230754 = null;
    view2131230755.setOnClickListener(null);
    view2131230755 = null;
    view2131230766.setOnClickListener(null);
    view2131230766 = null;
    view2131230767.setOnClickListener(null);
    view2131230767 = null;
  }
}
