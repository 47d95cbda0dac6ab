/*
 * Binds TabHomeFragment's city label and brand grid, and makes the label call the fragment's
 * no-argument handler. The label is looked up once and then cast, because the same view serves as
 * both a field and a click source. unbind clears both fields and the listener, and it can run only
 * once.
 */
package com.evvalio.car.app.ui.fragment;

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
 * Binds the city label (also the city picker's trigger) and the brand grid for TabHomeFragment.
 */
public class TabHomeFragment_ViewBinding implements Unbinder {
  private TabHomeFragment target;

  private View view2131230763;

  /**
   * Takes the root explicitly; there is no constructor that derives it from the target.
   */
  @UiThread
  public TabHomeFragment_ViewBinding(final TabHomeFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    // castView checks that the found view is a TextView and fails, naming the field, if it is not.
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131230763 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvBrand = Utils.findRequiredViewAsType(source, R.id.rv_brand, "field 'rvBrand'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TabHomeFragment target = this.target;
    // A repeat unbind throws here instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.rvBrand = null;

    view2131230763.setOnClickListener(null);
    view2131230763 = null;
  }
}
