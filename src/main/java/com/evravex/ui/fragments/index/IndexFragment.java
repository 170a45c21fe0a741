/*
 * Shows the paged, pull-to-refresh author list with a search button. Refresh sets pageNo to 1 and
 * load-more increments it, and each then asks IndexPresenter for that page with the current name
 * and memberId. Results land in getAuthorsSuccess, which replaces or appends to authors and
 * redraws the list. Tapping an author opens its details screen when logged in and otherwise starts
 * login; the search button opens the author search screen.
 */
package com.evravex.ui.fragments.index;

import android.os.Bundle;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.AuthorAdapter;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.Author;
import com.evravex.ui.author.AuthorDetailsActivity;
import com.evravex.ui.search.SearchAuthorActivity;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class IndexFragment extends BaseMVPFragment<IndexPresenter> implements IndexContract.IndexView, OnRefreshLoadMoreListener {

    @BindView(R.id.searchIb)
    ImageButton searchIb;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Static, so every IndexFragment in the process shares it and it keeps its value when the
     * fragment is recreated. It allows one repeat request after an empty first page.
     */
    public  static boolean isDataNUll = true;
    private List<Author> authors = new ArrayList<>();
    private int pageNo=1;
    private int pageSize=10;
    /**
     * name and memberId are never reassigned here, so every request uses the same filter values.
     */
    private String name = "";
    private String memberId = "";
    private AuthorAdapter authorAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_index;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPresenter = new IndexPresenter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        authorAdapter = new AuthorAdapter(getActivity(), authors);
        recyclerView.setAdapter(authorAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        authorAdapter.setOnItemClickListener(new AuthorAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Long authorId) {
                if (isLogin()) {
                    AuthorDetailsActivity.start(getActivity(), authorId);
                } else {
                    startLogin();
                }
            }
        });
    }

    @OnClick(R.id.searchIb)
    public void searchClick() {
        SearchAuthorActivity.start(getActivity(),0);
    }

    @Override
    protected void loadData() {
        mPresenter.getAuthors(pageNo, pageSize,name,memberId);
    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void getAuthorsSuccess(List<Author> list) {
        if(pageNo==1)
        {
            // On an empty first page while isDataNUll is still true, the flag is cleared and page
            // 1 is requested once more. For example, the first response is empty, the flag becomes
            // false and a second request goes out. The empty list is still applied below, and if
            // the second response is also empty no further request follows.
            if(list.size()==0 && isDataNUll)
            {
                isDataNUll = false;
                mPresenter.getAuthors(pageNo, pageSize,name,memberId);
            }
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the list. An empty later page shows the no-more-data toast and appends
        // nothing.
        if (pageNo == 1) {
            authors.clear();
        } else if (list.size() == 0) {
            ToastUtils.show(getString(R.string.noMoreData));
        }
        authors.addAll(list);
        authorAdapter.notifyDataSetChanged();
    }

    @Override
    public void getAuthorsFailed(String msg) {
        // Undoes the load-more increment so the same page is retried. For example, page 2 fails,
        // pageNo drops to 1, and the next load-more requests page 2 again.
        if (pageNo > 1) {
            pageNo--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils.show(msg);
    }

    @Override
    public void onError(String msg) {
        // Only ends the refresh and load-more animations; the message is not shown.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request; getAuthorsFailed rolls it back.
        pageNo++;
        mPresenter.getAuthors(pageNo, pageSize,name,memberId);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.getAuthors(pageNo, pageSize,name,memberId);
    }
}
