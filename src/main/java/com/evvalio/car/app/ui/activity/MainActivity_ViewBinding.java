/*
 * Connects MainActivity's five tab labels to their views and click handling. The constructor finds
 * each label under the source view and stores it in the activity's field. It then attaches a
 * debouncing listener that forwards clicks to onViewClicked. unbind undoes both steps and can run
 * only once, because the target field doubles as the bound flag.
 */
package com.evvalio.car.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.car.app.R;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null here means the bindings are already cleared.
   */
  private MainActivity target;

  /**
   * Each of these view fields keeps one clicked view, so unbind can remove its listener after the
   * activity's own fields are nulled.
   */
  private View view2131165540;

  private View view2131165535;

  private View view2131165520;

  private View view2131165556;

  private View view2131165552;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_home, "field 'tvHome' and method 'onViewClicked'");
    // castView checks that the found view is a TextView before it is stored in the activity field.
    target.tvHome = Utils.castView(view, R.id.tv_home, "field 'tvHome'", TextView.class);
    view2131165540 = view;
    // The debouncing listener drops a click that arrives before the previous one has been
    // released. A quick double tap therefore runs onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_find, "field 'tvFind' and method 'onViewClicked'");
    target.tvFind = Utils.castView(view, R.id.tv_find, "field 'tvFind'", TextView.class);
    view2131165535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    view2131165520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_old, "field 'tvOld' and method 'onViewClicked'");
    target.tvOld = Utils.castView(view, R.id.tv_old, "field 'tvOld'", TextView.class);
    view2131165556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my, "field 'tvMy' and method 'onViewClicked'");
    target.tvMy = Utils.castView(view, R.id.tv_my, "field 'tvMy'", TextView.class);
    view2131165552 = view;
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
    MainActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity fields releases the views, so they are not kept by the activity after
    // unbinding.
    target.tvHome = null;
    target.tvFind = null;
    target.tvChange = null;
    target.tvOld = null;
    target.tvMy = null;

    // The listener is removed before the reference is dropped; otherwise the view would still
    // forward clicks to a cleared target.
    view2131165540.setOnClickListener(null);
    view2131165540 = null;
    view2131165535.setOnClickListener(null);
    view2131165535 = null;
    view2131165520.setOnClickListener(null);
    view2131165520 = null;
    view2131165556.setOnClickListener(null);
    view2131165556 = null;
    view2131165552.setOnClickListener(null);
    view2131165552 = null;
  }
}
