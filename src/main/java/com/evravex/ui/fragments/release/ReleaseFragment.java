/*
 * Shows a paged, pull-to-refresh list of works, filtered by the status and sellStatus given at
 * creation and by the current user's id as musicianId. initView reads the arguments and builds the
 * presenter and adapter, and loadData then asks for the works. Refresh resets pageNo to 1 and
 * load-more increments it. The success callback either replaces the list on page 1 or appends to
 * it. Every callback stops both the refresh and the load-more spinner, so the layout never stays
 * busy after a reply.
 */
package com.evravex.ui.fragments.release;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.ReleaseAdapter;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.Product;
import com.evravex.bean.Works;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ReleaseFragment extends BaseMVPFragment<ReleasePresenterImpl> implements ReleaseContract.ReleaseView, OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    private ReleaseAdapter releaseAdapter;
    /**
     * This is the 1-based page index sent with each request. onLoadMore advances it, onRefresh
     * resets it, and it steps back when a page beyond the first fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private String memberId;
    private String searchData;
    private String musicianId;
    private String followMemberId;
    private String type;
    private String isNft;
    public String status;
    public String sellStatus;
    private String ownId;
    private String sort;
    /**
     * This list is shared with releaseAdapter and changed in place, so notifyDataSetChanged shows
     * its current contents.
     */
    private List<Works> releases = new ArrayList<>();
    private List<Product> products = new ArrayList<>();

    /**
     * The values go in the arguments Bundle rather than fields, so they survive the fragment being
     * recreated; initView reads them back under the same keys.
     */
    public static ReleaseFragment getInstance(String status, String sellStatus) {
        ReleaseFragment releaseFragment = new ReleaseFragment();
        Bundle bundle = new Bundle();
        bundle.putString("status", status);
        bundle.putString("sellStatus", sellStatus);
        releaseFragment.setArguments(bundle);
        return releaseFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collect;
    }

    @Override
    protected void loadData() {
        // This uses mPresenter and the filters that initView sets, so it must run after initView.
        mPresenter.getWorks(pageNo, pageSize, searchData, musicianId, followMemberId, type, isNft, status, sellStatus);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        status = getArguments().getString("status");
        // Appending "" turns the id into the String the request takes, so an id of 42 is sent as
        // "42".
        musicianId = getUser().getId() + "";
        sellStatus = getArguments().getString("sellStatus");
        mPresenter = new ReleasePresenterImpl();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        releaseAdapter = new ReleaseAdapter(getActivity(), releases);
        recyclerView.setAdapter(releaseAdapter);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getWorksSuccess(List<Works> worksList) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 means a first load or a refresh, so old rows are dropped before the new page goes
        // in; later pages are appended.
        if (pageNo == 1) {
            releases.clear();
        }
        releases.addAll(worksList);
        releaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getWorksFailed(String msg) {
        ToastUtils.show(msg);
        // This undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again. For example, if page 3 fails, pageNo goes back to 2 and the next swipe requests
        // 3. It never drops below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getProductListSuccess(List<Product> productList) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (pageNo == 1) {
            releases.clear();
        }
        products.addAll(productList);
        releaseAdapter.notifyDataSetChanged();
    }

    @Override
    public void getProductListFailed(String msg) {
        ToastUtils.show(msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // pageNo is incremented before the request, and getWorksFailed decrements it again if this
        // page fails.
        pageNo++;
        mPresenter.getWorks(pageNo, pageSize, searchData, musicianId, followMemberId, type, isNft, status, sellStatus);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.getWorks(pageNo, pageSize, searchData, musicianId, followMemberId, type, isNft, status, sellStatus);
    }

}
