/*
 * Shows a paged, pull-to-refresh list of topics and lets the user follow or unfollow a topic's
 * member. Refresh, load-more, resume and an EventBus message all lead to TopicPresenter.getTopic
 * with pageNo and pageSize. The success callback then either replaces or extends the authors list
 * that TradeAdapter displays. Follow clicks remember the row position, so the matching success
 * callback can redraw just that row and broadcast a follow refresh.
 */
package com.evravex.ui.fragments.topic;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.TradeAdapter;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.Topic;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class TopicFragment extends BaseMVPFragment<TopicPresenter> implements TopicContract.TopicView, OnRefreshLoadMoreListener, TradeAdapter.onFollowClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;

    /**
     * Backing list shared with TradeAdapter; it is changed in place, so the adapter must be
     * notified after every change.
     */
    private List<Topic> authors = new ArrayList<>();
    private TradeAdapter tradeAdapter;
    /**
     * Row index of the latest follow or unfollow click; a later click overwrites it.
     */
    private int positionFollow = 0;
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_topic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new TopicPresenter();
        tradeAdapter = new TradeAdapter(getActivity(), authors);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(tradeAdapter);
        mPresenter = new TopicPresenter();
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        tradeAdapter.setOnFollowClickListener(this);
        // Registered here and unregistered in onDestroyView, which keeps the subscription paired
        // with the view's life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        mPresenter.getTopic(pageNo, pageSize,
                "",
                 "",
                isLogin()?getUser().getId():"");
    }


    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo moves ahead before the request, and getTopicFailed steps it back. For example, if
        // page 3 fails, pageNo returns to 2, so the next load-more asks for page 3 again.
        pageNo++;
        mPresenter.getTopic(pageNo, pageSize, "","",isLogin()?getUser().getId():"");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.getTopic(pageNo, pageSize,"","",isLogin()?getUser().getId():"");
    }

    @Subscribe
    public void onEventMessage(String event) {
        switch (event) {
            case "REFRESH_CANCELFOLLOWS":
                // autoRefresh fires the listener set in initView, which resets to page 1 through
                // onRefresh.
                smartRefreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public void getTopicSuccess(List<Topic> topics) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the list; any later page is appended.
        if (pageNo == 1) {
            authors.clear();
        }
        authors.addAll(topics);
        tradeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getTopicFailed(String message) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        if (pageNo > 1) {
            pageNo--;
        }
    }

    @Override
    public void followAuthorSuccess(String message) {
        ToastUtils.show(getString(R.string.followSuccess));
        // This fragment only reacts to REFRESH_CANCELFOLLOWS, so its own REFRESH_FOLLOWS post does
        // not reload this list.
        EventBus.getDefault().post("REFRESH_FOLLOWS");
        tradeAdapter.notifyItemChanged(positionFollow);
    }

    @Override
    public void cancelFollowSuccess(String message) {
        ToastUtils.show(getString(R.string.cancelfollowSuccess));
        tradeAdapter.notifyItemChanged(positionFollow);
        EventBus.getDefault().post("REFRESH_FOLLOWS");
    }

    @Override
    public void onFollowClick(Topic authorInfo, int position) {
        mPresenter.followAuthor(authorInfo.getMemberId());
        positionFollow = position;
    }

    @Override
    public void onCancelFollowClick(Topic authorInfo, int position) {
        mPresenter.cancelFollowAuthor(authorInfo.getMemberId());
        positionFollow = position;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads from page 1, discarding pages gathered by load-more.
        pageNo = 1;
        mPresenter.getTopic(pageNo, pageSize,"","",isLogin()?getUser().getId():"");
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }
}
