/*
 * Shows whether WeChat and Alipay payment accounts are linked by chaining two presenter requests.
 * The type 2 request goes out first, and its success callback both fills the WeChat row and sends
 * the type 1 request. The type 1 callback then fills the Alipay row and hides the loading
 * indicator. The chain reruns whenever the activity restarts, so both rows are refreshed after
 * returning from BindPayActivity, which the bind buttons open with the matching type.
 */
package com.evravex.ui.thirdparty;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.BindRes;
import com.evravex.ui.bindpay.BindPayActivity;

public class ThirdPartyActivity extends BaseMVPActivity<ThirdPartyPresenterImpl> implements ThirdPartyContract.ThirdPartyView {
    @BindView(R.id.alipayStatusTv)
    TextView alipayStatusTv;
    @BindView(R.id.bindAlipayTv)
    TextView bindAlipayTv;
    @BindView(R.id.bindWxTv)
    TextView bindWxTv;
    @BindView(R.id.wxPayStatusTv)
    TextView wxPayStatusTv;
    // 2 = WeChat, 1 = Alipay; WeChat is queried first, then Alipay
    private int currentType = 2;


    /**
     * Relies on currentType still holding its initial 2, so the first load starts the chain at
     * WeChat.
     */
    @Override
    protected void loadData() {
        showLoading();
        mPresenter.getBindInfo(currentType);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new ThirdPartyPresenterImpl();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        showLoading();
        // The reset is needed because a finished chain leaves currentType at 1. Without it, the
        // restart would fetch only Alipay and never refresh the WeChat row.
        currentType = 2;
        mPresenter.getBindInfo(currentType);
    }

    @OnClick({R.id.backIb, R.id.bindWxTv, R.id.bindAlipayTv})
    public void setPassClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.bindAlipayTv:
                BindPayActivity.start(this, 1);
                break;
            case R.id.bindWxTv:
                BindPayActivity.start(this, 2);
                break;
        }
    }

    @Override
    public void getBindInfoSuccess(BindRes data) {
        // A null payload marks an account as not bound. For example, a non-null type 2 response
        // shows the WeChat row as bound with a "modify" button, moves currentType to 1 and fires
        // the Alipay request, while the loading indicator stays up.
        if (currentType == 2) {
            currentType = 1;
            mPresenter.getBindInfo(currentType);
            if (data != null) {
                wxPayStatusTv.setText("已绑定");
                bindWxTv.setText("修改");
            } else {
                wxPayStatusTv.setText("未绑定");
                bindWxTv.setText("绑定");
            }
        } else if (currentType == 1) {
            // Only the second step of the chain ends the loading indicator that loadData or
            // onRestart started.
            hideLoading();
            if (data != null) {
                alipayStatusTv.setText("已绑定");
                bindAlipayTv.setText("修改");
            } else {
                alipayStatusTv.setText("未绑定");
                bindAlipayTv.setText("绑定");
            }
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_third_party;
    }

    @Override
    public void onError(String msg) {

    }
}
