/*
 * Finds TabMyFragment's phone label and three count labels in a root view and assigns them to the
 * fragment. It then attaches a debouncing listener to each of the four entry views. Every listener
 * passes the clicked view to the same onViewClicked, which branches on its id. unbind clears the
 * four fields, detaches all four listeners and drops the stored views, and a second call throws
 * IllegalStateException.
 */
package com.evvalio.car.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.car.app.R;

/**
 * Binds the phone and count labels and routes the entry clicks to TabMyFragment.onViewClicked.
 */
public class TabMyFragment_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind, which also uses it to detect a repeat call.
   */
  private TabMyFragment target;

  /**
   * The four stored entry views exist only so that unbind can detach their listeners.
   */
  private View view2131230789;

  private View view2131230790;

  private View view2131230791;

  private View view2131230792;

  /**
   * Needs the fragment's inflated root; each required lookup throws if its id is missing or the
   * view has the wrong type.
   */
  @UiThread
  public TabMyFragment_ViewBinding(final TabMyFragment target, View source) {
    this.target = target;

    View view;
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvCarCount = Utils.findRequiredViewAsType(source, R.id.tv_car_count, "field 'tvCarCount'", TextView.class);
    target.tvOldCarCount = Utils.findRequiredViewAsType(source, R.id.tv_old_car_count, "field 'tvOldCarCount'", TextView.class);
    target.tvOrderCount = Utils.findRequiredViewAsType(source, R.id.tv_order_count, "field 'tvOrderCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_my_car, "method 'onViewClicked'");
    view2131230789 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The view argument lets the handler switch on its id; the other three entries forward
        // their views the same way.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_order, "method 'onViewClicked'");
    view2131230790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_opinion, "method 'onViewClicked'");
    view2131230791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    view2131230792 = view;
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
    TabMyFragment target = this.target;
    // Fails fast on a second unbind instead of working on views that are already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.tvCarCount = null;
    target.tvOldCarCount = null;
    target.tvOrderCount = null;

    // Detaching each listener drops its anonymous class's reference to the fragment.
    view2131230789.setOnClickListener(null);
    view2131230789 = null;
    view2131230790.setOnClickListener(null);
    view2131230790 = null;
    view2131230791.setOnClickListener(null);
    view2131230791 = null;
    view2131230792.setOnClickListener(null);
    view2131230792 = null;
  }
}
