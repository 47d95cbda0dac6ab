/*
 * Looks up the eleven detail views of OldCarDetailsActivity in a root view and assigns them to the
 * activity's fields. It then routes the back view's click to the no-argument handler. Each lookup
 * is required, so a layout that lacks any of these ids fails at bind time, with the field named in
 * the message. unbind clears the same eleven fields and the one listener, and it can run only
 * once.
 */
package com.evvalio.car.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.car.app.R;

/**
 * Binds the detail fields and routes the back click to OldCarDetailsActivity.onViewClicked.
 */
public class OldCarDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which also uses it as the already-cleared flag.
   */
  private OldCarDetailsActivity target;

  /**
   * Holds the back view so unbind can detach its listener without another lookup.
   */
  private View view2131230793;

  @UiThread
  public OldCarDetailsActivity_ViewBinding(OldCarDetailsActivity target) {
    // Binds against the decor view, so call it only after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OldCarDetailsActivity_ViewBinding(final OldCarDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvModel = Utils.findRequiredViewAsType(source, R.id.tv_model, "field 'tvModel'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvMileage = Utils.findRequiredViewAsType(source, R.id.tv_mileage, "field 'tvMileage'", TextView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    // Looked up as a LinearLayout; the lookup fails if the view with this id has another type.
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131230793 = view;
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
    OldCarDetailsActivity target = this.target;
    // Throws on a second call, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvModel = null;
    target.tvLevel = null;
    target.tvDate = null;
    target.tvMileage = null;
    target.tvCity = null;
    target.llPhone = null;
    target.tvPhone = null;

    // Removing the listener drops the anonymous class's reference to the activity.
    view2131230793.setOnClickListener(null);
    view2131230793 = null;
  }
}
