/*
 * Connects CarChangeActivity's fields to the views in its layout and routes clicks on nine views
 * to its onViewClicked. The constructor looks up each required view under the source view and
 * assigns it to the activity field. For each clickable view it also keeps the view in a private
 * field and sets a listener. unbind later clears the activity fields and those listeners. Every
 * view given a listener in the constructor is stored in a field that unbind reads, so the two must
 * stay in step.
 */
package com.evvalio.car.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.car.app.R;

public class CarChangeActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; it becomes null in unbind, which is how a second unbind call is
   * detected.
   */
  private CarChangeActivity target;

  /**
   * Clickable views are kept only so unbind can remove their listeners; each holds the view found
   * for one id in the constructor.
   */
  private View view2131165568;

  private View view2131165566;

  private View view2131165526;

  private View view2131165538;

  private View view2131165365;

  private View view2131165314;

  private View view2131165555;

  private View view2131165578;

  private View view2131165366;

  @UiThread
  public CarChangeActivity_ViewBinding(CarChangeActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CarChangeActivity_ViewBinding(final CarChangeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // text names the field for that error message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A view that is both a field and a click target is found once, then cast, stored and given a
    // listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_select_love_car, "field 'tvSelectLoveCar' and method 'onViewClicked'");
    target.tvSelectLoveCar = Utils.castView(view, R.id.tv_select_love_car, "field 'tvSelectLoveCar'", TextView.class);
    view2131165568 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier one is still being
    // handled, then passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMyImage = Utils.findRequiredViewAsType(source, R.id.iv_my_image, "field 'ivMyImage'", ImageView.class);
    target.tvCarName = Utils.findRequiredViewAsType(source, R.id.tv_car_name, "field 'tvCarName'", TextView.class);
    target.tvCarTimeNum = Utils.findRequiredViewAsType(source, R.id.tv_car_time_num, "field 'tvCarTimeNum'", TextView.class);
    target.tvCarAddress = Utils.findRequiredViewAsType(source, R.id.tv_car_address, "field 'tvCarAddress'", TextView.class);
    target.tvCarPrice = Utils.findRequiredViewAsType(source, R.id.tv_car_price, "field 'tvCarPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_more, "field 'tvSeeMore' and method 'onViewClicked'");
    target.tvSeeMore = Utils.castView(view, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
    view2131165566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_close_more, "field 'tvCloseMore' and method 'onViewClicked'");
    target.tvCloseMore = Utils.castView(view, R.id.tv_close_more, "field 'tvCloseMore'", TextView.class);
    view2131165526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The WebView and layout containers are bound without listeners; the activity only changes
    // their visibility or content.
    target.webview_love_car = Utils.findRequiredViewAsType(source, R.id.webview_love_car, "field 'webview_love_car'", WebView.class);
    target.llMyCar = Utils.findRequiredViewAsType(source, R.id.ll_my_car, "field 'llMyCar'", LinearLayout.class);
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvZhidaoPrice = Utils.findRequiredViewAsType(source, R.id.tv_zhidao_price, "field 'tvZhidaoPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_price, "field 'tvGetPrice' and method 'onViewClicked'");
    target.tvGetPrice = Utils.castView(view, R.id.tv_get_price, "field 'tvGetPrice'", TextView.class);
    view2131165538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYgcjPrice = Utils.findRequiredViewAsType(source, R.id.tv_ygcj_price, "field 'tvYgcjPrice'", TextView.class);
    target.llYgcj = Utils.findRequiredViewAsType(source, R.id.ll_ygcj, "field 'llYgcj'", LinearLayout.class);
    target.llCarPrice = Utils.findRequiredViewAsType(source, R.id.ll_car_price, "field 'llCarPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_yuyue_ok, "field 'll_yuyue_ok' and method 'onViewClicked'");
    target.ll_yuyue_ok = Utils.castView(view, R.id.ll_yuyue_ok, "field 'll_yuyue_ok'", LinearLayout.class);
    view2131165365 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These four ids have no activity field and are looked up only to attach the click listener;
    // ll_yycgj is the one that triggers the exchange request.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131165314 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
    view2131165555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "method 'onViewClicked'");
    view2131165578 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yycgj, "method 'onViewClicked'");
    view2131165366 = view;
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
    // Clearing target first makes a repeated unbind throw IllegalStateException instead of running
    // the clearing steps twice.
    CarChangeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no view references after unbinding; activity
    // code that touches these fields afterwards would find null.
    target.tvTitle = null;
    target.tvSelectLoveCar = null;
    target.ivMyImage = null;
    target.tvCarName = null;
    target.tvCarTimeNum = null;
    target.tvCarAddress = null;
    target.tvCarPrice = null;
    target.tvSeeMore = null;
    target.tvCloseMore = null;
    target.webview_love_car = null;
    target.llMyCar = null;
    target.tvEmpty = null;
    target.ivImage = null;
    target.tvName = null;
    target.tvInfo = null;
    target.tvPrice = null;
    target.tvZhidaoPrice = null;
    target.tvGetPrice = null;
    target.tvYgcjPrice = null;
    target.llYgcj = null;
    target.llCarPrice = null;
    target.ll_yuyue_ok = null;

    // Removes each listener before dropping the stored view, so the views no longer call back into
    // the activity; this relies on the constructor having set all nine fields.
    view2131165568.setOnClickListener(null);
    view2131165568 = null;
    view2131165566.setOnClickListener(null);
    view2131165566 = null;
    view2131165526.setOnClickListener(null);
    view2131165526 = null;
    view2131165538.setOnClickListener(null);
    view2131165538 = null;
    view2131165365.setOnClickListener(null);
    view2131165365 = null;
    view2131165314.setOnClickListener(null);
    view2131165314 = null;
    view2131165555.setOnClickListener(null);
    view2131165555 = null;
    view2131165578.setOnClickListener(null);
    view2131165578 = null;
    view2131165366.setOnClickListener(null);
    view2131165366 = null;
  }
}
