/*
 * Binds AddOldCarActivity's views and routes its clicks. The constructor finds each required view
 * by id, casts it to the field's type and assigns it into the activity. Each clickable view gets a
 * DebouncingOnClickListener that forwards to onViewClicked, and the view is also kept in one of
 * this class's View fields. unbind reverses this: it clears the activity's fields, detaches each
 * listener and drops the held views. The layout must already hold every id when the binding is
 * made, and unbind can run only once.
 */
package com.evvalio.car.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.car.app.R;

public class AddOldCarActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; unbind sets it to null, which is how a second unbind
   * is detected.
   */
  private AddOldCarActivity target;

  /**
   * Each View field holds one clicked view so unbind can remove its listener. For iv_back,
   * tv_ckpjzn and tv_add this is the only reference, since the activity has no field for them.
   */
  private View view2131165314;

  private View view2131165525;

  private View view2131165507;

  private View view2131165544;

  private View view2131165573;

  private View view2131165523;

  private View view2131165320;

  private View view2131165321;

  private View view2131165322;

  private View view2131165323;

  private View view2131165324;

  private View view2131165325;

  private View view2131165326;

  private View view2131165327;

  private View view2131165499;

  @UiThread
  public AddOldCarActivity_ViewBinding(AddOldCarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOldCarActivity_ViewBinding(final AddOldCarActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the string
    // names the field in that error.
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    // A view that is both a field and a click target is found once, cast to the field type and
    // then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_brand_chexi, "field 'tvBrandChexi' and method 'onViewClicked'");
    target.tvBrandChexi = Utils.castView(view, R.id.tv_brand_chexi, "field 'tvBrandChexi'", TextView.class);
    view2131165507 = view;
    // DebouncingOnClickListener ignores a second click that arrives right after the first, so a
    // fast double tap runs onViewClicked once, for example a single submit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_level, "field 'tvLevel' and method 'onViewClicked'");
    target.tvLevel = Utils.castView(view, R.id.tv_level, "field 'tvLevel'", TextView.class);
    view2131165544 = view;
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
    // All eight image slots forward to the same handler, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_image1, "field 'iv1' and method 'onViewClicked'");
    target.iv1 = Utils.castView(view, R.id.iv_image1, "field 'iv1'", ImageView.class);
    view2131165320 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image2, "field 'iv2' and method 'onViewClicked'");
    target.iv2 = Utils.castView(view, R.id.iv_image2, "field 'iv2'", ImageView.class);
    view2131165321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image3, "field 'iv3' and method 'onViewClicked'");
    target.iv3 = Utils.castView(view, R.id.iv_image3, "field 'iv3'", ImageView.class);
    view2131165322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image4, "field 'iv4' and method 'onViewClicked'");
    target.iv4 = Utils.castView(view, R.id.iv_image4, "field 'iv4'", ImageView.class);
    view2131165323 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image5, "field 'iv5' and method 'onViewClicked'");
    target.iv5 = Utils.castView(view, R.id.iv_image5, "field 'iv5'", ImageView.class);
    view2131165324 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image6, "field 'iv6' and method 'onViewClicked'");
    target.iv6 = Utils.castView(view, R.id.iv_image6, "field 'iv6'", ImageView.class);
    view2131165325 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image7, "field 'iv7' and method 'onViewClicked'");
    target.iv7 = Utils.castView(view, R.id.iv_image7, "field 'iv7'", ImageView.class);
    view2131165326 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_image8, "field 'iv8' and method 'onViewClicked'");
    target.iv8 = Utils.castView(view, R.id.iv_image8, "field 'iv8'", ImageView.class);
    view2131165327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back, help and submit views have click bindings only, with no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131165314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ckpjzn, "method 'onViewClicked'");
    view2131165525 = view;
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

  /**
   * Clears the activity's view fields and then detaches every listener, releasing each listener's
   * reference to the activity. A second call throws because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    AddOldCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLayout = null;
    target.tvTitle = null;
    target.etName = null;
    target.etPrice = null;
    target.tvBrandChexi = null;
    target.tvLevel = null;
    target.tvTime = null;
    target.etNum = null;
    target.tvCity = null;
    target.iv1 = null;
    target.iv2 = null;
    target.iv3 = null;
    target.iv4 = null;
    target.iv5 = null;
    target.iv6 = null;
    target.iv7 = null;
    target.iv8 = null;

    // Each listener is removed before its reference is dropped; nulling the field first would lose
    // the view to detach from.
    view2131165507.setOnClickListener(null);
    view2131165507 = null;
    view2131165544.setOnClickListener(null);
    view2131165544 = null;
    view2131165573.setOnClickListener(null);
    view2131165573 = null;
    view2131165523.setOnClickListener(null);
    view2131165523 = null;
    view2131165320.setOnClickListener(null);
    view2131165320 = null;
    view2131165321.setOnClickListener(null);
    view2131165321 = null;
    view2131165322.setOnClickListener(null);
    view2131165322 = null;
    view2131165323.setOnClickListener(null);
    view2131165323 = null;
    view2131165324.setOnClickListener(null);
    view2131165324 = null;
    view2131165325.setOnClickListener(null);
    view2131165325 = null;
    view2131165326.setOnClickListener(null);
    view2131165326 = null;
    view2131165327.setOnClickListener(null);
    view2131165327 = null;
    view2131165314.setOnClickListener(null);
    view2131165314 = null;
    view2131165525.setOnClickListener(null);
    view2131165525 = null;
    view2131165499.setOnClickListener(null);
    view2131165499 = null;
  }
}
