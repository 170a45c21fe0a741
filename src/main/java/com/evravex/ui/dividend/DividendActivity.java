/*
 * Shows three dividend rates in the fixedTv, companyTv and modelTv text views, and closes on back
 * or confirm. The rates either arrive as string extras through the second start() overload, or are
 * fetched through DividendPresenterImpl using the appointId extra. The fetch path is taken when no
 * platRate extra is present, and its success callback fills the same three views. The presenter is
 * attached only on the fetch path, and its getDividend does nothing unless a view is attached, so
 * attachView must run first.
 */
package com.evravex.ui.dividend;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.DividendBean;
import com.evravex.utils.ToastUtils;

public class DividendActivity extends BaseMVPActivity<DividendPresenterImpl> implements DividendContract.DividendView {
    @BindView(R.id.fixedTv)
    TextView fixedTv;
    @BindView(R.id.companyTv)
    TextView companyTv;
    @BindView(R.id.modelTv)
    TextView modelTv;
    private Long appointId;
    private String platRate;
    private String brokerageRate;
    private String modelRate;

    /**
     * Starts the fetch mode: only appointId goes into the intent, so platRate reads back null in
     * initViews and a request is made.
     */
    public static void start(Context mContext, Long appointId) {
        Intent intent = new Intent(mContext, DividendActivity.class);
        intent.putExtra("appointId", appointId);
        mContext.startActivity(intent);
    }

    /**
     * Starts the display-only mode with ready-made rate strings; no request is made.
     */
    public static void start(Context mContext, String platRate, String brokerageRate, String modelRate) {
        Intent intent = new Intent(mContext, DividendActivity.class);
        intent.putExtra("platRate", platRate);
        intent.putExtra("brokerageRate", brokerageRate);
        intent.putExtra("modelRate", modelRate);
        mContext.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_dividend;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing appointId extra reads as 0, and that 0 is what gets requested.
        appointId = getIntent().getLongExtra("appointId", 0);
        platRate = getIntent().getStringExtra("platRate");
        brokerageRate = getIntent().getStringExtra("brokerageRate");
        modelRate = getIntent().getStringExtra("modelRate");
        mPresenter = new DividendPresenterImpl();
        // platRate alone picks the mode: non-null means the rates were passed in, even if the
        // other two are null.
        if (platRate != null) {
            fixedTv.setText(platRate);
            companyTv.setText(brokerageRate);
            modelTv.setText(modelRate);
        } else {
            if (mPresenter != null) {
                mPresenter.attachView(this);
            }
            mPresenter.getDividend(appointId);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void getDividendSuccess(DividendBean bean) {
        fixedTv.setText(bean.getPlatRate());
        companyTv.setText(bean.getBrokerageRate());
        modelTv.setText(bean.getModelRate());
    }

    /**
     * Both buttons do the same thing and just leave the screen.
     */
    @OnClick({R.id.backIb, R.id.sure})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.backIb:
            case R.id.sure:
                onBackPressed();
                break;
        }
    }
}
