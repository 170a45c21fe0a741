/*
 * Searches authors by the text typed into the search box and shows the paged results in one
 * recycler view. Its adapter and request depend on the launch type: 0 lists authors, 1 lists
 * followed authors, and 2 sets up a topic adapter. Text changes, pull-to-refresh and load-more all
 * call the presenter with the shared pageNo, pageSize and name fields. The presenter's callbacks
 * then update the matching list, stop the refresh layout's animations and notify the adapter. In
 * type 1 a row's cancel-follow action calls the presenter, and on success the list is reloaded
 * from page 1.
 */
package com.evravex.ui.search;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.AuthorAdapter;
import com.evravex.adapter.FollowAdapter;
import com.evravex.adapter.TradeAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.Author;
import com.evravex.bean.ConditionRes;
import com.evravex.bean.Follow;
import com.evravex.bean.Topic;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SearchAuthorActivity extends BaseMVPActivity<SearchPresenterImpl> implements SearchAuthor.SearchView, OnRefreshLoadMoreListener, FollowAdapter.onFollowListener {

    @BindView(R.id.searchEdit)
    EditText searchEdit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    private int type;
    private List<Topic> topics = new ArrayList<>();
    private TradeAdapter tradeAdapter;
    private List<Author> authors = new ArrayList<>();
    private AuthorAdapter authorAdapter;
    private List<Follow> follows = new ArrayList<>();
    private FollowAdapter followAdapter;
    /**
     * One-based page for the current query, reset to 1 on new text or refresh and incremented
     * before each load-more request.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private String name;
    private String memberId;
    private String musicianId;

    public SearchAuthorActivity() {
    }

    /**
     * The type extra picks the list mode, and initViews reads it with default 0, so a launch
     * without it behaves as author search.
     */
    public static void start(Context context, int type) {
        Intent intent = new Intent(context, SearchAuthorActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new SearchPresenterImpl();
        type = getIntent().getIntExtra("type", 0);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        switch (type) {
            case 0:
                authorAdapter = new AuthorAdapter(this, authors);
                recyclerView.setAdapter(authorAdapter);
                break;
            case 1:
                memberId = getUserOrEmpty().getId();
                followAdapter = new FollowAdapter(this, follows);
                recyclerView.setAdapter(followAdapter);
                followAdapter.setOnFollowListener(this);
                break;
            case 2:
                tradeAdapter = new TradeAdapter(this, topics);
                recyclerView.setAdapter(tradeAdapter);
                break;
        }
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed text that ends up empty sends no request, so clearing the box leaves the
                // previous results on screen.
                name = editable.toString().trim();
                if (name.isEmpty()) {
                    return;
                }
                // Any non-empty change starts a new query from the first page, and type 2 issues
                // no request here.
                pageNo = 1;
                if (type == 0) {
                    mPresenter.getAuthors(pageNo, pageSize, name, memberId);
                } else if (type == 1) {
                    mPresenter.getFollowAuthors(pageNo, pageSize, musicianId, memberId, name);

                }
            }

        });
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_search;
    }


    @OnClick({R.id.cancel})
    public void searchClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getConditionSuccess(ConditionRes res) {

    }

    @Override
    public void getConditionAuthorsSuccess(List<Author> res) {

    }

    @Override
    public void getConditionAuthorsFailed(String err) {

    }

    @Override
    public void getTopicSuccess(List<Topic> res) {

    }

    @Override
    public void getTopicFailed(String err) {

    }

    @Override
    public void getAuthorsSuccess(List<Author> res) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the list. A later page that comes back empty shows the no-more-data
        // toast and returns with the list unchanged. Otherwise the results are appended, so 10
        // rows shown plus 10 on page 2 gives 20.
        if (pageNo == 1) {
            authors.clear();
        }else if (res.size() == 0){
            ToastUtils.show(getString(R.string.noMoreData));
            return;
        }
        authors.addAll(res);
        // The list can only be empty here when page 1 returned no match.
        if (authors.size() == 0) {
            ToastUtils.show(getString(R.string.noFindAuthorAbout));
        }
        authorAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFollowAuthorsSuccess(List<Follow> res) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Follows the same paging rule as getAuthorsSuccess, applied to the followed-authors list.
        if (pageNo == 1) {
            follows.clear();
        }else if (res.size() == 0){
            ToastUtils.show(getString(R.string.noMoreData));
            return;
        }
        follows.addAll(res);
        if (follows.size() == 0) {
            ToastUtils.show(getString(R.string.noFindAuthorAbout));
        }
        followAdapter.notifyDataSetChanged();
    }

    @Override
    public void getFollowAuthorsFailed(String err) {
        ToastUtils.show(err);
        // Steps back the page that failed so the next load-more asks for it again. For example, a
        // failed page 3 leaves pageNo at 2, and the next load-more requests 3 again; page 1 is
        // never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

    }

    @Override
    public void cancelFollowSuccess(String res) {
        // The list is fetched again from page 1 instead of dropping one row. The posted string
        // goes out on the default EventBus to any subscriber for it.
        pageNo = 1;
        EventBus.getDefault().post("REFRESH_FOLLOWS");
        mPresenter.getFollowAuthors(pageNo, pageSize, musicianId, memberId, name);
    }

    @Override
    public void followAuthorSuccess(String res) {
        ToastUtils.show(getString(R.string.followSuccess));
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The page is advanced before the request, and the finish calls in the result callbacks
        // end the load-more animation.
        pageNo++;
        if (type == 0){
            mPresenter.getAuthors(pageNo, pageSize, name, memberId);
        }else if (type == 1){
            mPresenter.getFollowAuthors(pageNo, pageSize, musicianId, memberId, name);
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refresh reruns the current name from page 1, which the success callbacks treat as a full
        // replace.
        pageNo = 1;
        if (type == 0){
            mPresenter.getAuthors(pageNo, pageSize, name, memberId);
        }else if (type == 1){
            mPresenter.getFollowAuthors(pageNo, pageSize, musicianId, memberId, name);
        }
    }


    @Override
    public void cancelFollowClick(int position) {
        // position indexes follows, the list the FollowAdapter was built on, and the request uses
        // that row's member id from its focus info.
        mPresenter.cancelFollowAuthor(follows.get(position).getFocusBaseMemeberInfo().getMemberId());
    }
}
