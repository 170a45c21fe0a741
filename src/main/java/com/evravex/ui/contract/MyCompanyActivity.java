/*
 * Shows one member's contract records as a paged list and lets the user cancel a dividend from a
 * row. The member id comes in as an intent extra from start. The presenter fetches pages, and its
 * callbacks fill contentList, the same list the adapter draws from, so the screen changes by
 * editing that list in place and notifying the adapter. pageNo is the shared paging state: refresh
 * and a successful cancel set it to 1, load-more raises it by one, and getContractRecordSuccess
 * reads it to choose between replacing and appending.
 */
package com.evravex.ui.contract;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.MyCompanyAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.AuthorInfo;
import com.evravex.bean.ContractRecord;
import com.evravex.ui.chat.ChatActivity;
import com.evravex.ui.setdividends.SetDividendsActivity;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyCompanyActivity extends BaseMVPActivity<MyContractPresenterImpl> implements MyContractContract.MyContractView, OnRefreshLoadMoreListener {
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private MyCompanyAdapter adapter;
    private String memberId;
    /**
     * Page being requested; 1 means the next result replaces the list, any higher value appends to
     * it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * This list object is handed to the adapter in initViews, so it must be changed in place and
     * never reassigned, or the adapter would keep showing the old list.
     */
    private List<ContractRecord.PageContentBean.ContentBean> contentList = new ArrayList<>();

    /**
     * The extra key must match the one initViews reads back, and uid should be a decimal number
     * string because the row click parses it with Long.valueOf.
     */
    public static void start(Context mContext, String uid) {
        Intent intent = new Intent(mContext, MyCompanyActivity.class);
        intent.putExtra("memberId", uid);
        mContext.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_company;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStatusBarColor(this, R.color.colorCharacterColor);
        memberId = getIntent().getStringExtra("memberId");
        mPresenter = new MyContractPresenterImpl();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyCompanyAdapter(this, contentList);
        recyclerView.setAdapter(adapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        adapter.setOnItemClickListener(new MyCompanyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Long id) {
                // Long.valueOf throws NumberFormatException if memberId is missing or not numeric;
                // id is the row's record id as given by the adapter.
                mPresenter.cancelDividend(Long.valueOf(memberId), id);
            }
        });
    }

    @OnClick({R.id.backIb, R.id.to_contract})
    public void click(View v) {
        switch (v.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.to_contract:
                //发起分红
                SetDividendsActivity.start(this, memberId);
                break;
        }
    }

    @Override
    protected void loadData() {
        mPresenter.getContractRecord(pageNo, pageSize);
    }

    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void getContractRecordSuccess(ContractRecord data) {
        // With no page content the list does not change, but the refresh and load-more indicators
        // are still finished.
        if (data.getPageContent() != null) {
            // Example with pageSize 10: a refresh sets pageNo to 1, so the list is cleared and
            // then holds the first 10 records; one load-more sets pageNo to 2 and appends the next
            // 10, giving 20.
            if (pageNo == 1) {
                contentList.clear();
                contentList.addAll(data.getPageContent().getContent());
            } else {
                contentList.addAll(data.getPageContent().getContent());
            }
            adapter.notifyDataSetChanged();
        }
        // Both indicators are finished because this callback cannot tell whether a pull-to-refresh
        // or a load-more started the request.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void cancelDividendSuccess(String message) {
        // Resetting to page 1 makes the reload replace the list instead of appending a second copy
        // of its first page.
        pageNo = 1;
        mPresenter.getContractRecord(pageNo,pageSize);
    }

    @Override
    public void getAuthorInfoSuccess(AuthorInfo data) {
        // The chat subtitle joins city and job with a middle dot, for example "Lyon · Editor".
        ChatActivity.start(this, String.valueOf(data.getMemberId()), data.getEnName(), data.getName(), data.getAvatar(), data.getCity() + " · " + data.getJob(), data.getIntroduction());
    }

    @Override
    public void getAuthorInfoFailed(String message) {

    }

    private void setStatusBarColor(Activity activity, int statusColor) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(activity.getResources().getColor(statusColor));
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // pageNo is raised before the request so that getContractRecordSuccess sees a page above 1
        // and appends.
        pageNo++;
        mPresenter.getContractRecord(pageNo, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        pageNo = 1;
        mPresenter.getContractRecord(pageNo, pageSize);
    }
}
