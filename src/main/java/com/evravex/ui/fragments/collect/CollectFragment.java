/*
 * Shows a paged, pull-to-refresh list of OwnerCollect items in a RecyclerView backed by the
 * collects list. Refresh sets pageNo to 1 and load-more increments it before asking the presenter.
 * getCollectSuccess replaces the list for page 1 and appends for later pages. Failures step pageNo
 * back so that the same page is requested again. An EventBus string "GIFT_SUCCESS" starts an
 * automatic refresh, and the EventBus registration lasts from initView to onDestroyView.
 */
package com.evravex.ui.fragments.collect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.CollectAdapter;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.OwnerCollect;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectFragment extends BaseMVPFragment<CollectPresenterImpl> implements
        CollectContract.CollectView,
        OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Sent as the presenter's searchText; nothing in this class changes it from empty.
     */
    public String status = "";
    public int pageNo = 1;
    public int pageSize = 10;

    /**
     * The same list instance is held by the adapter, so it is changed in place and never
     * reassigned.
     */
    private List<OwnerCollect> collects = new ArrayList<>();
    private CollectAdapter collectAdapter;

    public static CollectFragment getInstance() {
        CollectFragment fragment = new CollectFragment();
        Bundle b = new Bundle();
        fragment.setArguments(b);
        return fragment;
    }


    @Override
    protected void loadData() {
        mPresenter.ownCardPage(pageNo, pageSize, status);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // mPresenter is only set here, so loadData, onRefresh and onLoadMore need initView to have
        // run first.
        mPresenter = new CollectPresenterImpl();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        collectAdapter = new
                CollectAdapter(getActivity(), collects);
        recyclerView.setAdapter(collectAdapter);
        // Paired with the unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMessage(String message) {
        // Any other string is ignored. autoRefresh leads to onRefresh, which resets pageNo to 1.
        if (message.equals("GIFT_SUCCESS")) {
            smartRefreshLayout.autoRefresh();
        }
    }


    @Override
    public void onError(String msg) {
        // Example: a load-more from page 2 to 3 that fails puts pageNo back to 2, so the next
        // load-more asks for 3 again; page 1 is never decremented.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtils.show(msg);
    }

    @Override
    public void getCollectSuccess(List<OwnerCollect> orderList) {
        // Both are stopped because the reply may answer either a refresh or a load-more.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the content: after a refresh, the old 20 items are cleared before the
        // new 10 are added. Page 3 instead appends its 10, giving 30.
        if (pageNo == 1) {
            collects.clear();
        }
        collects.addAll(orderList);
        collectAdapter.notifyDataSetChanged();
    }

    @Override
    public void getCollectFailed(String msg) {
        if (pageNo > 1) {
            pageNo--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils.show(msg);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; getCollectFailed or onError undoes it on failure.
        pageNo++;
        mPresenter.ownCardPage(pageNo, pageSize, status);

    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.ownCardPage(pageNo, pageSize, status);

    }
}
