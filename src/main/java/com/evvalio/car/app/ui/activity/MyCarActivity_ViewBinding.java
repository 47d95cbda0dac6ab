/*
 * Connects MyCarActivity to its layout. tvTitle, rvData and tvEmpty are only looked up and stored.
 * tvLoveCar and tvOldCar are stored and also forward clicks to onViewClicked. iv_back and tv_add
 * only forward clicks and are not stored in the activity. unbind nulls the stored fields, detaches
 * every listener and then refuses a second call.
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

public class MyCarActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private MyCarActivity target;

  private View view2131165547;

  private View view2131165557;

  private View view2131165314;

  private View view2131165499;

  @UiThread
  public MyCarActivity_ViewBinding(MyCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCarActivity_ViewBinding(final MyCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the type check in one step and is used for views
    // that take no clicks.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_love_car, "field 'tvLoveCar' and method 'onViewClicked'");
    target.tvLoveCar = Utils.castView(view, R.id.tv_love_car, "field 'tvLoveCar'", TextView.class);
    view2131165547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_old_car, "field 'tvOldCar' and method 'onViewClicked'");
    target.tvOldCar = Utils.castView(view, R.id.tv_old_car, "field 'tvOldCar'", TextView.class);
    view2131165557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    // The back button has no activity field; only this binding keeps it, so unbind can clear its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131165314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Like the back button, the add button is kept only here.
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
    MyCarActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity loses all five view references, so later use of them there would hit null.
    target.tvTitle = null;
    target.tvLoveCar = null;
    target.tvOldCar = null;
    target.rvData = null;
    target.tvEmpty = null;

    // The four kept views lose their listeners, so clicks after unbinding reach nothing.
    view2131165547.setOnClickListener(null);
    view2131165547 = null;
    view2131165557.setOnClickListener(null);
    view2131165557 = null;
    view2131165314.setOnClickListener(null);
    view2131165314 = null;
    view2131165499.setOnClickListener(null);
    view2131165499 = null;
  }
}
