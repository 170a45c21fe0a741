/*
 * Shows one help entry. start packs a SystemHelp object into the launching intent under the key
 * "bean", and initViews reads it back to set the title and render its HTML content in the web
 * view. Each time a page finishes loading, two JavaScript snippets change the body's text fill
 * color and background. The back button just calls the normal back handling.
 */
package com.evravex.ui.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.SystemHelp;
import com.evravex.view.MyWebView;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

public class HelpDetailsActivity extends BaseMVPActivity {


    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.webview)
    MyWebView webView;
    private SystemHelp contentDTO;

    /**
     * The bean goes in under "bean", the same key initViews reads; initViews reads it back with
     * getSerializableExtra, so it must arrive as a Serializable.
     */
    public static void start(Context context, SystemHelp bean) {
        Intent starter = new Intent(context, HelpDetailsActivity.class);
        starter.putExtra("bean", bean);
        context.startActivity(starter);
    }

    @OnClick({R.id.backIb})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
        }
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // If the activity is opened without a bean extra, contentDTO is null and the next line
        // throws.
        contentDTO = (SystemHelp) getIntent().getSerializableExtra("bean");
        titleTv.setText(contentDTO.getTitle());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //更改字体颜色和背景色
                view.loadUrl("javascript:function modifyTextColor(){document.getElementsByTagName('body')[0].style.webkitTextFillColor='#D6DCFC'};modifyTextColor();");
                view.loadUrl("javascript:function modifyTextColor(){document.getElementsByTagName('body')[0].style.background='#0B1622'};modifyTextColor();");
            }
        });
        // 加载HTML数据
        webView.loadDataWithBaseURL(null, contentDTO.getContent(), "text/html", "utf-8", null);
        // The value is a percentage of normal text size, where 100 is normal, so 300 draws text at
        // three times its usual size.
        webView.getSettings().setTextZoom(300);  // 设置字体缩放

    }

    @Override
    protected void loadData() {

    }


    @Override
    protected int getActivityLayoutId() {
        return R.layout.activit_help_details;
    }

    @Override
    public void onError(String message) {

    }
}
