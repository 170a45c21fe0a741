/*
 * Shows one member's works as a paged list that can be pulled to refresh or scrolled to load more.
 * initViews reads the member id from the launching Intent, creates the presenter and attaches the
 * adapter to the shared works list. Each request goes through the presenter, which calls back
 * getWorksSuccess or onError. Those callbacks stop both refresh indicators and use pageNo to
 * decide whether to replace or append the list, or to undo a page step.
 */
package com.evravex.ui.collectlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.NumberPeopleCollectAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.Works;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CollectListActivity extends BaseMVPActivity<CollectListPresenterImpl>
        implements CollectListContract.CollectListView, OnRefreshLoadMoreListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read in initViews with a default of 0, so a launch without the extra queries member 0 rather
     * than failing.
     */
    private Long memberId;
    /**
     * The one list the adapter was given; it is cleared and refilled in place and never
     * reassigned.
     */
    private List<Works> works = new ArrayList<>();
    private NumberPeopleCollectAdapter numberPeopleCollectAdapter;
    /**
     * 1-based page index; a refresh resets it to 1 and each load-more advances it by one.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    public static void start(Context context,Long memberId){
        Intent intent = new Intent(context,CollectListActivity.class);
        intent.putExtra("memberId",memberId);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        // Depends on mPresenter and memberId, which are both assigned in initViews.
        mPresenter.getWorks(pageNo,pageSize,"",memberId.toString(),"","","1","","");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        memberId = getIntent().getLongExtra("memberId", 0);
        mPresenter = new CollectListPresenterImpl();
        numberPeopleCollectAdapter = new NumberPeopleCollectAdapter(CollectListActivity.this,works);
        recyclerView.setLayoutManager(new LinearLayoutManager(CollectListActivity.this));
        recyclerView.setAdapter(numberPeopleCollectAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_collect_list;
    }
    @OnClick({R.id.backIb})
    public void authorClick(View v){
        if (v.getId() == R.id.backIb) {
            onBackPressed();
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is advanced before the request so that the presenter asks for the next page;
        // onError steps it back if that request fails.
        pageNo++;
        mPresenter.getWorks(pageNo,pageSize,"",memberId.toString(),"","","1","","");
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.getWorks(pageNo,pageSize,"",memberId.toString(),"","","1","","");
    }

    @Override
    public void onError(String  msg) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Undoes the load-more increment so the next attempt asks for the same page again, e.g.
        // from 2 a failed load of page 3 returns pageNo to 2; a failed refresh leaves it at 1.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtils.show(msg);
    }

    @Override
    public void getWorksSuccess(List<Works> worksList) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 comes from a refresh or the first load, so it replaces the old rows instead of
        // being appended after them.
        if (pageNo == 1){
            works.clear();
        }
        works.addAll(worksList);
        numberPeopleCollectAdapter.notifyDataSetChanged();
    }
}
