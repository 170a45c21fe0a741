/*
 * Shows a paged list of notices with pull-to-refresh and load-more, and lets the user mark notices
 * read. Gestures and taps call into NoticePresenterImpl, which answers through the NoticeView
 * callbacks. Those callbacks rebuild or extend the notices list and end the refresh animations.
 * The page counter pageNo is the state those paths share: refresh resets it, load-more advances
 * it, and a failed fetch of a later page rolls it back. Tapping a notice also opens its works
 * detail screen.
 */
package com.evravex.ui.notice;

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
import com.evravex.adapter.NoticeAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.Notice;
import com.evravex.ui.works.WorksDetailsActivity;
import com.evravex.utils.ToastUtils;
import com.evravex.view.CommonTipsDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class NoticeActivity extends BaseMVPActivity<NoticePresenterImpl> implements NoticeContract.NoticeView, OnRefreshLoadMoreListener, NoticeAdapter.onNoticeClickListener {

    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Rows shown by noticeAdapter; getNoticeSuccess clears or extends this list in place and then
     * calls notifyDataSetChanged.
     */
    private List<Notice> notices = new ArrayList<>();
    private NoticeAdapter noticeAdapter;

    /**
     * pageNo is 1-based, so page 1 means "replace the list". Every request uses pageSize 10.
     */
    private int pageNo = 1, pageSize = 10;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_notice;
    }

    @Override
    protected void loadData() {
        // Uses mPresenter, which is only assigned in initViews, so initViews must have run before
        // this.
        mPresenter.getNotice(pageNo, pageSize);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter is created here rather than at field declaration, so it is null until
        // initViews runs.
        mPresenter = new NoticePresenterImpl();


        //初始化上拉控件
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);
        // The adapter is built over the same notices list that the success callback mutates.
        noticeAdapter = new NoticeAdapter(this, notices);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(noticeAdapter);
        noticeAdapter.setOnNoticeClickListener(this);
    }

    @OnClick({R.id.backIb, R.id.noticeIb})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.noticeIb:
                // Asks the user to confirm before the one-tap mark-all-read request is sent.
                new CommonTipsDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否一键已读")
                        .setOnSheetItemClickListener(new CommonTipsDialog.OnSureClickListener() {
                            @Override
                            public void onClick(CommonTipsDialog dialog, boolean isOk) {
                                // The dialog closes on either answer; only a confirming answer
                                // (isOk true) triggers allRead.
                                dialog.dismiss();
                                if (isOk) {
                                    mPresenter.allRead();
                                }
                            }
                        })
                        .build()
                        .show();
                break;
        }
    }

    @Override
    public void onError(String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    @Override
    public void getNoticeSuccess(List<Notice> list) {
        // Both animations are finished because the response does not say whether a refresh or a
        // load-more started it.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1 replaces the contents. For a later page, an empty result only shows the
        // no-more-data toast and leaves the list and adapter untouched.
        if (pageNo == 1) {
            notices.clear();
        } else {
            if (list.size() == 0) {
                ToastUtils.show(getString(R.string.noMoreData));
                return;
            }
        }
        notices.addAll(list);
        noticeAdapter.notifyDataSetChanged();
    }

    @Override
    public void getNoticeFailed(String errorMessage) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore, so the next load-more asks for the same page
        // again. For example, if page 3 fails, pageNo goes from 3 back to 2, and the next gesture
        // requests 3. Page 1 is never lowered below 1.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtils.show(errorMessage);
    }

    @Override
    public void allReadSuccess(String message) {
        ToastUtils.show(message);
        // Tells EventBus subscribers to refresh. This screen's own list is not reloaded.
        EventBus.getDefault().post("REFRESH_MESSAGE");
    }

    @Override
    public void allReadFailed(String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Increments before requesting; getNoticeFailed reverses this on failure.
        pageNo++;
        mPresenter.getNotice(pageNo, pageSize);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Resetting to 1 makes getNoticeSuccess clear the old rows before adding the new page.
        pageNo = 1;
        mPresenter.getNotice(pageNo, pageSize);
    }

    @Override
    public void onItemClick(Notice notice) {
        // The read request goes out without waiting for its result. Long.valueOf throws
        // NumberFormatException unless productId is a decimal number string.
        mPresenter.read(notice.getId());
        WorksDetailsActivity.start(this,Long.valueOf(notice.getProductId()));
    }
}
