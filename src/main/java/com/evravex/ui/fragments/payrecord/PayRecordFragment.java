/*
 * Shows a paged, pull-to-refresh list of payment records filtered by a status string. initView
 * reads the status, creates the presenter and wires the RecyclerView and refresh layout. loadData,
 * onRefresh and onLoadMore each request page pageNo, and the presenter answers through
 * recordSuccess or onError. These callbacks share the page counter and payRecordList: page 1
 * replaces the list, later pages append to it, and a failure rolls the counter back.
 */
package com.evravex.ui.fragments.payrecord;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.PayRecordAdapter;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.PayRecord;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PayRecordFragment extends BaseMVPFragment<PayRecordFragmentPresenterImpl> implements PayRecordFragmentContract.PayRecordView, OnRefreshLoadMoreListener {

    /**
     * status is filled from the arguments and sent first in each getPayRecord call.
     */
    private String status = "";
    private String orderType = "";
    /**
     * One-based index of the page last requested; pageSize travels with it as a string.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * PayRecordAdapter is given this same list, so it is changed in place and never reassigned.
     */
    private List<PayRecord> payRecordList = new ArrayList<>();
    private PayRecordAdapter adapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Puts status in the arguments bundle under the key status, which initView reads back, so
     * instances are meant to be built here.
     */
    public static PayRecordFragment getInstance(String status){
        PayRecordFragment fragment = new PayRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Depends on mPresenter, which initView creates, so it has to run after initView.
        mPresenter.getPayRecord(status,String.valueOf(pageNo),String.valueOf(pageSize));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        status = getArguments().getString("status");
        mPresenter = new PayRecordFragmentPresenterImpl();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new PayRecordAdapter(getActivity(),payRecordList);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onError(String message) {
        // Undoes the increment from onLoadMore so the next load-more repeats the failed page; for
        // example, a failed page 2 leaves pageNo at 1. Both finish calls stop whichever indicator
        // is running.
        if (pageNo > 1) {
            pageNo--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils.show(message);
    }

    @Override
    public void recordSuccess(List<PayRecord> data) {
        // Page 1 means a refresh, so old rows are dropped; later pages append, so 10 rows after a
        // refresh become 20 after page 2.
        if (pageNo == 1){
            payRecordList.clear();
        }
        payRecordList.addAll(data);
        adapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        mPresenter.getPayRecord(status,String.valueOf(pageNo),String.valueOf(pageSize));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.getPayRecord(status,String.valueOf(pageNo),String.valueOf(pageSize));
    }

    /**
     * Does nothing while the view is unbound; otherwise autoRefresh shows the header and leads
     * into onRefresh through the listener set in initView.
     */
    public void refresh(){
        if (smartRefreshLayout != null){
            smartRefreshLayout.autoRefresh();
        }
    }

    /**
     * 绑定布局文件
     *
     * @return view的布局id
     */
    @Override
    protected int getLayoutId() {
        // Uses the same layout as the order list, which has to hold both ids bound in
        // PayRecordFragment_ViewBinding.
        return R.layout.fragment_order;
    }
}
