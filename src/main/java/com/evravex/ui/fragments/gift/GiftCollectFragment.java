/*
 * Shows a paged, pull-to-refresh list of GiftCollect records. Refresh resets pageNo to 1 and
 * load-more increments it, and each then asks the presenter for that page. The presenter answers
 * through getGiftCollectSuccess, getGiftCollectFailed or onError. Each of these ends the refresh
 * and load-more animations, then either merges the page into giftCollects or rolls pageNo back. A
 * "GIFT_SUCCESS" string posted on the default EventBus starts a fresh refresh.
 */
package com.evravex.ui.fragments.gift;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.GiftCollectAdapter;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.GiftCollect;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class GiftCollectFragment extends BaseMVPFragment<GiftCollectPresenterImpl> implements GiftCollectContract.GiftCollectView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    /**
     * Page last requested, starting at 1. onRefresh and onLoadMore change it, and the failure
     * callbacks roll it back.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    private String recordId = "";
    /**
     * Changed in place and handed to the adapter once in initView; the adapter is notified after
     * each change.
     */
    private List<GiftCollect> giftCollects = new ArrayList<>();
    private GiftCollectAdapter giftCollectAdapter;

    public static GiftCollectFragment getInstance(){
        GiftCollectFragment giftCollectFragment = new GiftCollectFragment();
        return giftCollectFragment;
    }

    @Override
    protected void loadData() {
        // The third argument, recordId, is never reassigned in this class, so every request passes
        // the same value.
        mPresenter.transferRecord(pageNo,pageSize,recordId);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new GiftCollectPresenterImpl();

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        giftCollectAdapter = new GiftCollectAdapter(getActivity(), giftCollects);
        recyclerView.setAdapter(giftCollectAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Paired with unregister in onDestroyView. EventBus throws if the same subscriber
        // registers twice, so each view creation must be matched by a view destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMessage(String event){
        if(event.equals("GIFT_SUCCESS")){
            // autoRefresh plays the refresh animation and triggers onRefresh, which reloads page
            // 1.
            smartRefreshLayout.autoRefresh();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    public void onError(String msg) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore so the failed page is retried. For example, page 3
        // fails, pageNo drops to 2, and the next load-more asks for page 3 again. Page 1 is never
        // decremented.
        if(pageNo>1){
            pageNo--;
        }
    }

    @Override
    public void getGiftCollectSuccess(List<GiftCollect> list) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the list contents; later pages are appended.
        if(pageNo==1){
            giftCollects.clear();
        }
        giftCollects.addAll(list);
        giftCollectAdapter.notifyDataSetChanged();
    }

    @Override
    public void getGiftCollectFailed(String msg) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if(pageNo>1){
            pageNo--;
        }
        ToastUtils.show(msg);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        mPresenter.transferRecord(pageNo,pageSize,recordId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.transferRecord(pageNo,pageSize,recordId);
    }
}
