/*
 * Connects AddMyCarActivity's annotated fields to the matching views and sends clicks from five
 * views to onViewClicked. The constructor looks up each view in the given source. It assigns the
 * views to the activity's fields, and for clickable ones it keeps the view and attaches a
 * debouncing listener. unbind reverses this by clearing the activity's fields, removing each
 * stored listener and dropping the references. It may be called only once per binding.
 */
package com.evvalio.car.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.car.app.R;

public class AddMyCarActivity_ViewBinding implements Unbinder {
  private AddMyCarActivity target;

  /**
   * Each view field like this holds a clickable view so that unbind can remove its listener.
   */
  private View view2131165507;

  private View view2131165573;

  private View view2131165523;

  private View view2131165499;

  private View view2131165314;

  @UiThread
  public AddMyCarActivity_ViewBinding(AddMyCarActivity target) {
    // With no source given, views are looked up under the activity window's decor view, so the
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddMyCarActivity_ViewBinding(final AddMyCarActivity target, View source) {
    this.target = target;

    View view;
    // A missing view or a view of the wrong type fails here with a message naming the field,
    // rather than later as a null.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_brand_chexi, "field 'tvBrandChexi' and method 'onViewClicked'");
    target.tvBrandChexi = Utils.castView(view, R.id.tv_brand_chexi, "field 'tvBrandChexi'", TextView.class);
    view2131165507 = view;
    // The debouncing listener drops a click that follows too soon after the previous one, so a
    // double tap does not start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tv_time, "field 'tvTime'", TextView.class);
    view2131165573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    view2131165523 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    // iv_back and tv_add are bound only for clicks and get no field on the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131165314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    view2131165499 = view;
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
    AddMyCarActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvBrandChexi = null;
    target.tvTime = null;
    target.etNum = null;
    target.tvCity = null;
    target.etAddress = null;
    target.llLayout = null;

    // Removing the listeners leaves the views with no reference back to the activity.
    view2131165507.setOnClickListener(null);
    view2131165507 = null;
    view2131165573.setOnClickListener(null);
    view2131165573 = null;
    view2131165523.setOnClickListener(null);
    view2131165523 = null;
    view2131165314.setOnClickListener(null);
    view2131165314 = null;
    view2131165499.setOnClickListener(null);
    view2131165499 = null;
  }
}
