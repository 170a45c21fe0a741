/*
 * Shows a paged, pull-to-refresh list of order records filtered by a status string. initView reads
 * the status, creates the presenter and wires the RecyclerView and refresh layout. loadData,
 * onRefresh and onLoadMore each ask the presenter for page pageNo, and the presenter answers
 * through recordSuccess or onError. These callbacks share the page counter and the orderDetails
 * list: page 1 replaces the list, later pages append to it, and a failure rolls the counter back.
 */
package com.evravex.ui.fragments.order;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.OrderAdapter;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.OrderDetails;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderFragment extends BaseMVPFragment<OrderFragmentPresenterImpl> implements OrderFragmentContract.MyOrderView, OnRefreshLoadMoreListener {

    /**
     * status is filled from the arguments, while orderType keeps its empty value and is sent that
     * way with every request.
     */
    private String status = "";
    private String orderType = "";
    /**
     * One-based index of the page last requested; pageSize travels with it as a string.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * OrderAdapter is given this same list, so it is changed in place and never reassigned.
     */
    private List<OrderDetails> orderDetails = new ArrayList<>();
    private OrderAdapter orderAdapter;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Puts status in the arguments bundle under the key status, which initView reads back, so
     * instances are meant to be built here.
     */
    public static OrderFragment getInstance(String status){
        OrderFragment fragment = new OrderFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void loadData() {
        // Depends on mPresenter, which initView creates, so it has to run after initView.
        mPresenter.buyRecordList(String.valueOf(pageNo),String.valueOf(pageSize),status,orderType);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        status = getArguments().getString("status");
        mPresenter = new OrderFragmentPresenterImpl();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        orderAdapter = new OrderAdapter(getActivity(),orderDetails);
        recyclerView.setAdapter(orderAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    public void onError(String message) {
        // Undoes the increment from onLoadMore so the next load-more asks for the same page again;
        // for example, a failed page 3 leaves pageNo at 2. Page 1 is never decremented, and both
        // finish calls stop whichever indicator is running.
        if (pageNo > 1) {
            pageNo--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils.show(message);
    }

    @Override
    public void recordSuccess(List<OrderDetails> data) {
        // Page 1 means a refresh, so old rows are dropped; later pages append, so 10 rows after a
        // refresh become 20 after page 2.
        if (pageNo == 1){
            orderDetails.clear();
        }
        orderDetails.addAll(data);
        orderAdapter.notifyDataSetChanged();
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        mPresenter.buyRecordList(String.valueOf(pageNo),String.valueOf(pageSize),status,orderType);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.buyRecordList(String.valueOf(pageNo),String.valueOf(pageSize),status,orderType);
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
        return R.layout.fragment_order;
    }
}
