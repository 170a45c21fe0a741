/*
 * Shows the signed-in user's followed authors in a list that supports pull-to-refresh and
 * load-more. Refresh, resume and a successful cancel set pageNo to 1 and request that page, while
 * load-more increments pageNo first. Results come back through the MarketView callbacks. These
 * clear the shared authors list on page 1 and append on later pages, and they stop both refresh
 * indicators. memberId is taken from the logged-in user, in initView or on the login event, and is
 * sent with every request.
 */
package com.evravex.ui.fragments.market;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.FollowAdapter;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.Follow;
import com.evravex.ui.search.SearchAuthorActivity;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MarketFragment extends BaseMVPFragment<MarketPresenter> implements MarketContract.MarketView, OnRefreshLoadMoreListener, FollowAdapter.onFollowListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;


    /**
     * 1-based page index shared by all requests; the success and failure callbacks read it to
     * decide between replacing and appending, or to step back a page.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private String musicianId;
    private String memberId;
    private String name;

    /**
     * Backing list handed to FollowAdapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced with a new list.
     */
    private List<Follow> authors = new ArrayList<>();
    FollowAdapter authorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_market;
    }

    @Override
    protected void loadData() {
        // Skipped when signed out; the LOGIN_SUCCESS event performs the fetch instead once the
        // user logs in.
        if (isLogin()) {
            mPresenter.getFollowAuthors(pageNo, pageSize, musicianId, memberId, name);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new MarketPresenter();
        if (isLogin()) {
            memberId = String.valueOf(getUser().getId());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        authorAdapter = new FollowAdapter(getActivity(), authors);
        recyclerView.setAdapter(authorAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        authorAdapter.setOnFollowListener(this);

        // Registered here and unregistered in onDestroy, so only events posted between those two
        // points reach onEventMessage.
        EventBus.getDefault().register(this);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Receives plain string events from EventBus; any string other than the two cases falls
     * through the switch and is ignored.
     */
    @Subscribe
    public void onEventMessage(String message) {
        switch (message) {
            case "LOGIN_SUCCESS"://登录成功
                // Fetches with the current pageNo rather than resetting it to 1.
                memberId = String.valueOf(getUser().getId());
                mPresenter.getFollowAuthors(pageNo, pageSize, musicianId, memberId, name);
                break;
            case "REFRESH_FOLLOWS"://刷新订阅列表
                // autoRefresh starts the header animation and calls onRefresh, which resets pageNo
                // to 1 and reloads.
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    @OnClick(R.id.searchIb)
    public void searchClick() {
        SearchAuthorActivity.start(getActivity(), 1);
    }

    @Override
    public void onError(String error) {
        ToastUtils.show(error);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void getFollowAuthorsSuccess(List<Follow> follows) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Example: after a refresh pageNo is 1, so old items are dropped; after one load-more it
        // is 2, and the new ten items are appended after the first ten.
        if (pageNo == 1) {
            authors.clear();
        }
        authors.addAll(follows);
        authorAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFollowAuthorsFailed(String error) {
        ToastUtils.show(error);
        // Undoes the increment made by onLoadMore, so the next load-more asks for the same page
        // again; page 1 is left as is.
        if (pageNo > 1) {
            pageNo--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void cancelFollowSuccess(String msg) {
        ToastUtils.show(getString(R.string.cancelfollowSuccess));
        // Tells other subscribers that a follow was cancelled, then reloads from page 1 so the
        // list reflects the removal.
        EventBus.getDefault().post("REFRESH_CANCELFOLLOWS");
        pageNo = 1;
        mPresenter.getFollowAuthors(pageNo, pageSize, musicianId, memberId, name);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        pageNo++;
        mPresenter.getFollowAuthors(pageNo, pageSize, musicianId, memberId, name);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.getFollowAuthors(pageNo, pageSize, musicianId, memberId, name);
    }

    @Override
    public void cancelFollowClick(int pos) {
        // pos indexes authors, the list backing the adapter, so it must be a current adapter
        // position.
        mPresenter.cancelFollowAuthor(authors.get(pos).getFocusBaseMemeberInfo().getMemberId());
    }


    @Override
    public void onResume() {
        super.onResume();
        // Refetches on every resume from page 1, so the list is replaced rather than appended to.
        if (isLogin()) {
            pageNo = 1;
            mPresenter.getFollowAuthors(pageNo, pageSize, musicianId, memberId, name);
        }
    }
}
