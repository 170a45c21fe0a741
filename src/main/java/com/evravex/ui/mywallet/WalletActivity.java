package com.evravex.ui.mywallet;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.TXRecordAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.TXRecord;
import com.evravex.bean.Wallet;
import com.evravex.ui.withdraw.WithdrawActivity;
import com.evravex.utils.ToastUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

/**
 * My wallet: the balance, the withdrawal figures, the paged withdrawal records and the way to
 * WithdrawActivity. Pulling down reloads everything; coming back from another screen does too.
 */
public class WalletActivity extends BaseMVPActivity<WalletPresenterImpl> implements WalletContract.WalletView, OnRefreshLoadMoreListener {

    @BindView(R.id.totalBalanceTv)
    TextView totalBalanceTv;
    @BindView(R.id.frozenBalanceTv)
    TextView frozenBalanceTv;
    @BindView(R.id.waitCalculateTv)
    TextView waitCalculateTv;
    @BindView(R.id.withdrawCountTv)
    TextView withdrawCountTv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<TXRecord> txRecords = new ArrayList<>();
    private TXRecordAdapter adapter;
    /**
     * Page 1 replaces the list and any higher page is appended to it.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    public static void start(Context context) {
        context.startActivity(new Intent(context, WalletActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new WalletPresenterImpl();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TXRecordAdapter(this, txRecords);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected void loadData() {
        mPresenter.getWallet();
        mPresenter.withdrawCount();
        mPresenter.getTXRecord(pageNo, pageSize);
    }

    /**
     * Back from WithdrawActivity the balance and records have changed, so everything is reloaded.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        smartRefreshLayout.autoRefresh();
    }

    @OnClick({R.id.backIb, R.id.withdraw})
    public void walletClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.withdraw:
                startActivity(new Intent(this, WithdrawActivity.class));
                break;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        loadData();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        mPresenter.getTXRecord(pageNo, pageSize);
    }

    /**
     * Both spinners are stopped, since either a refresh or a load-more may have started the
     * request.
     */
    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
        if (pageNo > 1) {
            pageNo--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getWalletSuccess(Wallet wallet) {
        totalBalanceTv.setText(money(wallet.getBalance()));
    }

    /**
     * Reads "frozenBalance" and "waitCalculate" (amounts) and "withdrawCount" (a number) from the
     * reply's data; a missing key shows as zero.
     */
    @Override
    public void withdrawCountSuccess(JSONObject data) {
        if (data == null) data = new JSONObject();
        frozenBalanceTv.setText(money(data.getBigDecimal("frozenBalance")));
        waitCalculateTv.setText(money(data.getBigDecimal("waitCalculate")));
        Integer count = data.getInteger("withdrawCount");
        withdrawCountTv.setText(String.valueOf(count == null ? 0 : count));
    }

    @Override
    public void getTXRecordSuccess(List<TXRecord> records) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (pageNo == 1) {
            txRecords.clear();
        } else if (records.size() == 0) {
            ToastUtils.show(getString(R.string.noMoreData));
        }
        txRecords.addAll(records);
        adapter.notifyDataSetChanged();
    }

    /**
     * Two decimals, rounded half up: 12.345 shows as 12.35, null as 0.00.
     */
    private String money(BigDecimal value) {
        if (value == null) value = BigDecimal.ZERO;
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
