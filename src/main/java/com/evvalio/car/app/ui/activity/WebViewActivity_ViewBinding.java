/*
 * Looks up WebViewActivity's title and WebView in a root view, assigns them to the activity's
 * fields, and sends back-view clicks to the no-argument handler. Each lookup is required and
 * type-checked, so a missing view or one of another type fails while binding. unbind reverses
 * this, and it may run only once.
 */
package com.evvalio.car.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evvalio.car.app.R;

/**
 * Binds the title and the WebView and routes the back click to WebViewActivity.onViewClicked.
 */
public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  /**
   * The only reference the binding keeps to the back view, used by unbind.
   */
  private View view2131230793;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // The decor view is searched, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(final WebViewActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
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
    WebViewActivity target = this.target;
    // Throws on a second call, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.webView = null;

    view2131230793.setOnClickListener(null);
    view2131230793 = null;
  }
}
