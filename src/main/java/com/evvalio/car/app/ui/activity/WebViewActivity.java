package com.evvalio.car.app.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evvalio.car.app.R;
import com.solvanex.zorelib.mvp.view.BaseActivity;

/**
 * A find article's page: title from the "name" extra, page from the int "id" extra.
 */
public class WebViewActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webView;

    /**
     * Nothing is read early. Both extras are read in logicAfterInitView.
     */
    @Override
    protected void logicBeforeInitView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    protected void logicAfterInitView() {
        tvTitle.setText(getIntent().getStringExtra("name"));
        // JavaScript is on for the article page and for any page it links to, since those stay in
        // this WebView.
        webView.getSettings().setJavaScriptEnabled(true);
        // Links open inside this WebView instead of an outside browser.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        // The id is appended as the last path segment. A missing "id" extra appends 0.
        webView.loadUrl("https://carapp.example/find/detail/" + getIntent().getIntExtra("id", 0));
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
