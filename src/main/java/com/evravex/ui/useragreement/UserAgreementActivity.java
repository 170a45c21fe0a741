/*
 * Displays an HTML document whose title and message id arrive as Intent extras set by start.
 * initViews reads both extras and shows the title, then loadData asks the presenter for the
 * content by that id. getH5TextSuccess renders the returned HTML in the WebView, and errors appear
 * as toasts.
 */
package com.evravex.ui.useragreement;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.H5Content;
import com.evravex.utils.ToastUtils;

public class UserAgreementActivity extends BaseMVPActivity<UserAgreementPresenterImpl> implements UserAgreementContract.UserAgreementView {
    @BindView(R.id.titleTv)
    TextView titleTv;
    private String title;
    private String messageId;
    @BindView(R.id.webView)
    WebView webView;

    @Override
    protected void loadData() {
        mPresenter.getH5Text(messageId);
    }

    /**
     * The extra keys written here must match the ones initViews reads back.
     */
    public static void start(final Context context, String title, String messageId) {
        Intent intent = new Intent(context, UserAgreementActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("messageId", messageId);
        context.startActivity(intent);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new UserAgreementPresenterImpl();
        // Both values are read here, before loadData uses messageId. If the activity was launched
        // without these extras, both are null.
        title = getIntent().getStringExtra("title");
        messageId = getIntent().getStringExtra("messageId");
        titleTv.setText(title);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_user_agreement;
    }


    @OnClick(R.id.backIb)
    public void userClick(View view) {
        onBackPressed();
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }


    @Override
    public void getH5TextSuccess(H5Content data) {
        // A null base URL leaves relative links and resources in the HTML with no real base to
        // resolve against.
        webView.loadDataWithBaseURL(null, data.getContent(), "text/html", "utf-8", null);
    }
}
