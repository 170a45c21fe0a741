/*
 * Shows a paged, pull-to-refresh list of EarningsRecord items filtered by a code string read from
 * the fragment's arguments. Refresh, onPause and onResume set pageNo to 1, and load-more
 * increments it, before each presenter request. getEarningsRecordSuccess clears orderList only for
 * page 1 and otherwise appends. onError handles both bad replies and stream errors: it steps
 * pageNo back and stops both refresh spinners.
 */
package com.evravex.ui.fragments.earningsrecord;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.EarningsRecordAdapter;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.EarningsRecord;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class EarningsRecordFragment extends BaseMVPFragment<EarningsRecordPresenterImpl>
       implements EarningsRecordContract.EarningsRecordView,
        OnRefreshLoadMoreListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * The code is stored under the key "status" and read back under that key in initView; type is
     * passed on to the adapter.
     */
    public static EarningsRecordFragment getInstance(String code, int type) {
        EarningsRecordFragment fragment = new EarningsRecordFragment();
        Bundle b = new Bundle();
        b.putString("status", code);
        b.putInt("type", type);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Stays "" until initView fills it from the arguments.
     */
    private String code = "";
    private int type = 0;
    private String orderType = "";
    private int pageNo = 1;
    private int pageSize = 10;
    private List<EarningsRecord> orderList = new ArrayList<>();
    private EarningsRecordAdapter adapter;


    @Override
    protected void loadData() {
        mPresenter.getEarningsRecord(pageNo, pageSize, code);


    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Requires the fragment to be created through getInstance, which puts both keys into the
        // arguments.
        code = getArguments().getString("status");
        type = getArguments().getInt("type");
        mPresenter = new EarningsRecordPresenterImpl();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new EarningsRecordAdapter(getActivity(), orderList, type);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_earnings_record;
    }


    @Override
    public void onError(String msg) {
        // Example: a load-more that moved pageNo from 3 to 4 and then failed puts it back to 3;
        // page 1 stays at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils.show(msg);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request so the presenter gets the next page; onError undoes it on
        // failure.
        pageNo++;
        mPresenter.getEarningsRecord(pageNo, pageSize, code);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.getEarningsRecord(pageNo, pageSize, code);

    }


    public void refresh() {
        // The field is null before the views are bound and after unbind clears it, so outside that
        // span this call does nothing.
        if (smartRefreshLayout != null) {
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    public void getEarningsRecordSuccess(List<EarningsRecord> earningsRecordList) {

        // Page 1 replaces the list, as after onRefresh, onPause or onResume. Later pages append,
        // so 10 items plus page 2's 10 give 20.
        if (pageNo == 1) {
            orderList.clear();
        }
        orderList.addAll(earningsRecordList);
        adapter.notifyDataSetChanged();
        // Both are stopped after the list update, since the request may have come from either a
        // refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    @Override
    public void onPause() {
        super.onPause();
        // Requests page 1 again. The result replaces the list in getEarningsRecordSuccess,
        // which clears the list only when pageNo is 1.
        pageNo = 1;
        mPresenter.getEarningsRecord(pageNo, pageSize, code);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Same request as in onPause, for page 1.
        pageNo = 1;
        mPresenter.getEarningsRecord(pageNo, pageSize, code);

    }

}
