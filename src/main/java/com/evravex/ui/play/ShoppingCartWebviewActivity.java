package com.evravex.ui.play;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.evravex.R;
import com.evravex.base.BaseActivity;

/**
 * Full-screen web page of one shop link from the cart popup, with a close button. It has no
 * ViewBinding (no annotation processor runs), so its two views are looked up by id.
 */
public class ShoppingCartWebviewActivity extends BaseActivity {

    WebView webView;
    View close;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ShoppingCartWebviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.play_shoppingcart_webview;
    }

    /**
     * This screen has no presenter.
     */
    @Override
    protected void bindPresenter() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        webView = findViewById(R.id.webview);
        close = findViewById(R.id.close);
        close.setOnClickListener(v -> finish());

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // http(s) pages stay in this view; other schemes (a shop's own app) go to whatever app
        // handles them, and are dropped when none does.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    return false;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (ActivityNotFoundException e) {
                    // no app for this link
                }
                return true;
            }
        });
    }

    @Override
    protected void loadData() {
        String url = getIntent().getStringExtra("url");
        if (url != null) {
            webView.loadUrl(url);
        }
    }

    /**
     * Back walks the page history first, then closes the screen.
     */
    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
