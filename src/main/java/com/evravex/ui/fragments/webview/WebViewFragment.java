/*
 * Shows a bundled HTML page from the app's assets in a web view taken from the fragment_webview
 * layout; the data and presenter hooks are empty, so initView does all the work.
 */
package com.evravex.ui.fragments.webview;

import android.os.Bundle;

import butterknife.BindView;

import com.evravex.R;
import com.evravex.base.BaseFragment;
import com.evravex.view.MyWebView;

public class WebViewFragment extends BaseFragment {


    @BindView(R.id.webview)
    MyWebView webview;
    @Override
    protected void initView(Bundle savedInstanceState) {
        String filePath = "file:///android_asset/demo.html"; // 本地HTML文件路径
        // The webview field must already be bound when initView runs, or this call throws a
        // NullPointerException.
        webview.loadUrl(filePath);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void bindPresenter() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_webview;
    }
}
