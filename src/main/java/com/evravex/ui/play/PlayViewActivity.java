/*
 * Shows a remote viewer page in a WalletWebView, with a back button that closes the screen. It has
 * no presenter and loads no data of its own; all setup happens in initViews, which configures the
 * web view and loads one fixed page.
 */
package com.evravex.ui.play;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseActivity;
import com.evravex.view.WalletWebView;

/**
 * 3D展示
 */
public class PlayViewActivity extends BaseActivity {
    @BindView(R.id.statusBarView)
    View statusBarView;
    @BindView(R.id.topLayout)
    LinearLayout topLayout;
    @BindView(R.id.webview)
    WalletWebView webview;

    /**
     * The context should be an Activity, because the intent carries no extras and no
     * FLAG_ACTIVITY_NEW_TASK.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, PlayViewActivity.class);
        context.startActivity(starter);
    }

    @OnClick({R.id.backIb})
    public void playClick(View view) {
        // Only backIb is bound to this method, so the switch has a single case; a new clickable id
        // must be added both to @OnClick and here.
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_play_view;
    }

    @Override
    protected void bindPresenter() {
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        if (Build.VERSION.SDK_INT >= 21) {
            webview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // Setting a WebViewClient keeps page navigation inside this web view instead of handing
        // links to an external browser; both overrides only call super.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }
        });
        // Loads one fixed address whose query parameters configure the embedded viewer; it is
        // loaded again each time initViews runs.
        webview.loadUrl("https://www.threedbook.com/embed_2/291486?source=embed&creator=94516&info=0&watermark_link=0&watermark=0&autoplay=1&control_share=0&control_camera=0&control_animation=0&control_annotation=1&control_view=0&control_inspector=0&control_ar=0&control_vr=0&annotation_show=0");
    }

    @Override
    protected void loadData() {

    }
}
