/*
 * Paged list of authors that the user can pick from. Picking one asks the server to save a
 * dividend record, and on success a chat opens, built from the returned record. Launch it through
 * start, which passes memberId and two rate strings as extras. initViews reads those extras,
 * creates the presenter, and wires up the adapter and the refresh listener. loadData then fetches
 * page 1. Pull-to-refresh and load-more move pageNo and call the presenter, whose callbacks update
 * the shared authors list and stop the refresh indicators.
 */
package com.evravex.ui.model;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.ModelAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.Author;
import com.evravex.bean.SaveDividend;
import com.evravex.ui.chat.ChatActivity;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class ModelActivity extends BaseMVPActivity<ModelPresenter> implements ModelContract.ModelView, OnRefreshLoadMoreListener {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Backing list shared with the adapter. It is changed in place and the adapter is notified,
     * but the list object is never replaced.
     */
    private List<Author> authors = new ArrayList<>();
    private ModelAdapter adapter;
    /**
     * 1-based page index. It is incremented before a load-more request and rolled back on failure,
     * so the same page can be retried.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private String name = "";
    /**
     * Empty filters sent with every author query. They are separate from memberId, which comes
     * from the launching intent and is sent only with saveDividend.
     */
    private String mMemberId = "";
    private String memberId;
    private String brokerageStr;
    private String modelStr;

    public static void start(Context context, String brokerageStr,String modelStr,String memberId) {
        Intent intent = new Intent(context, ModelActivity.class);
        intent.putExtra("brokerageStr",brokerageStr);
        intent.putExtra("modelStr",modelStr);
        intent.putExtra("memberId",memberId);
        context.startActivity(intent);
    }

    @OnClick({R.id.backIb})
    public void bindPayClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();

                break;
        }
    }
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_model;
    }
    @Override
    protected void initViews(Bundle savedInstancesState) {

        setStatusBarColor(this, R.color.colorCharacterColor);
        memberId = getIntent().getStringExtra("memberId");
        brokerageStr = getIntent().getStringExtra("brokerageStr");
        modelStr = getIntent().getStringExtra("modelStr");
        // mPresenter is assigned here, and loadData, the refresh listener and the item click below
        // all call it.
        mPresenter = new ModelPresenter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ModelAdapter(this,authors);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // On item click this passes memberId as toMemberId, the clicked item's id as authorId, 20
        // as platRate, and the two intent rates. memberId must parse as a long and both rates as
        // doubles, otherwise valueOf throws NumberFormatException.
        adapter.setOnItemClickListener((position, id) -> mPresenter.saveDividend(Long.valueOf(memberId),id,20D,Double.valueOf(brokerageStr),Double.valueOf(modelStr)));

    }



    @Override
    protected void loadData() {

        mPresenter.getAuthors(pageNo,pageSize,name,mMemberId);


    }

    @Override
    public void onError(String msg) {

        // saveDividend failures also arrive here, so both indicators are stopped even if neither
        // is running. pageNo is left unchanged.
        ToastUtils.show(msg);
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();

    }

    @Override
    public void getAuthorsSuccess(List<Author> authors) {

        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the list, so a refresh does not duplicate items. On a later page an
        // empty result means the end was reached: for example, page 3 returning 0 items shows the
        // toast and leaves the list unchanged.
        if (pageNo == 1) {
            this.authors.clear();
        } else if (authors.size() == 0) {
            ToastUtils.show(getString(R.string.noMoreData));
        }
        this.authors.addAll(authors);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getAuthorsFailed(String msg) {
        // Undoes the increment from onLoadMore. If page 3 fails, pageNo goes back to 2, so the
        // next load-more asks for page 3 again. Page 1 is never lowered.
        if (pageNo > 1) {
            pageNo--;
        }
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        ToastUtils.show(msg);
    }

    @Override
    public void saveDividendSuccess(SaveDividend bean) {
        // Numeric member ids and the status are turned into strings by concatenating them with an
        // empty string.
        ChatActivity.start(this, bean.getId(), bean.getToMemberId()+"", bean.getFromMemberId()+"",
                bean.getToEnName(), bean.getToName(), bean.getFromAvatar(), bean.getFromAvatar(),
                bean.getPlatRate(), bean.getBrokerageRate(), bean.getModelRate(),
                bean.getStatus()+"", 1);

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {

        pageNo++;
        mPresenter.getAuthors(pageNo,pageSize,name,mMemberId);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {

        // Reset before the request so that getAuthorsSuccess sees page 1 and clears the old items.
        pageNo = 1;
        mPresenter.getAuthors(pageNo,pageSize,name,mMemberId);
    }
    private void setStatusBarColor(Activity activity, int statusColor) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(activity.getResources().getColor(statusColor));
        }
    }
}
