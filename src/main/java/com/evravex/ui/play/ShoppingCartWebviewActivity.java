/*
 * Loads the address passed as the "url" extra into a web view with JavaScript enabled, and
 * finishes when the close view is tapped; start builds and launches that intent.
 */
package com.evravex.ui.play;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseActivity;

/**
 * Full-screen web page of one shop link from the cart popup, with a close button.
 */
public class ShoppingCartWebviewActivity extends BaseActivity {

    @BindView(R.id.webview)
    WebView webView;

    /**
     * The url is stored unchanged and later handed straight to loadUrl.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, ShoppingCartWebviewActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @OnClick(R.id.close)
    public void onClick(View view) {
        finish();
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
        // JavaScript is switched on in the settings, so pages that need scripts can run.
        webView.getSettings().setJavaScriptEnabled(true);
    }

    @Override
    protected void loadData() {
        // Reads the same "url" key that start writes into the intent.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
