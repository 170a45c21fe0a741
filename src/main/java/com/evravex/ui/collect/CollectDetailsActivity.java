/*
 * Shows one owned collectible: its work details, creator and a paged list of sale records, with
 * actions to gift it, open the creator's page or go back. The launching intent carries the record
 * and product ids; initViews reads them and wires the list, then loadData requests the first page
 * of sale records and the owned-card entry matching the record id. Results return through the view
 * callbacks: getCollectSuccess fills the header and stores ownerCollect, while the sale-record
 * callbacks update the shared list and pageNo. A "GIFT_SUCCESS" event on the default EventBus
 * closes the screen.
 */
package com.evravex.ui.collect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.evravex.R;
import com.evravex.adapter.TransferHistoryAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.OwnerCollect;
import com.evravex.bean.SaleRecord;
import com.evravex.ui.author.AuthorDetailsActivity;
import com.evravex.ui.collectgift.CollectGiftActivity;
import com.evravex.utils.StringUtils;
import com.evravex.utils.ToastUtils;
import com.evravex.view.RadiusImageView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CollectDetailsActivity extends BaseMVPActivity<CollectDetailsPresenterImpl> implements CollectDetailsContract.CollectDetailsView, OnRefreshLoadMoreListener {

    @BindView(R.id.workIv)
    ImageView workIv;
    @BindView(R.id.worksNameTv)
    TextView worksNameTv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.totalIssueTv)
    TextView totalIssueTv;
    @BindView(R.id.creatorNameTopTv)
    TextView creatorNameTopTv;
    @BindView(R.id.creatorTimeTv)
    TextView creatorTimeTv;
    @BindView(R.id.workHashTv)
    TextView workHashTv;
    @BindView(R.id.creatorNameTv)
    TextView creatorNameTv;
    @BindView(R.id.creatorAddressTv)
    TextView creatorAddressTv;
    @BindView(R.id.creatorAvatarIv)
    RadiusImageView creatorAvatarIv;
    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.giftTv)
    TextView giftTv;
    /**
     * Shared with the adapter and changed in place before notifying it, so it must not be
     * reassigned.
     */
    private List<SaleRecord> saleRecordList = new ArrayList<>();
    private TransferHistoryAdapter transferHistoryAdapter;
    /**
     * Null until getCollectSuccess runs; the click handler checks it before use.
     */
    private OwnerCollect ownerCollect;
    private Long productId;
    private Long recordId;
    /**
     * Page currently requested; starts at 1, raised by load-more and lowered again when that load
     * fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;


    /**
     * Both ids are read back in initViews with getLongExtra, which yields 0 when an extra is
     * absent.
     */
    public static void start(Context context, Long ownCardId, Long productId) {

        Intent intent = new Intent(context, CollectDetailsActivity.class);
        intent.putExtra("recordId", ownCardId);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }

    @Override
    protected void loadData() {
        // The two requests go out together; the owned-card query asks for page 1 of size 1 with an
        // empty keyword, filtered by the record id, so at most one entry comes back.
        mPresenter.getSaleRecord(productId, pageNo, pageSize);
        mPresenter.ownCardPage(1, 1, "", String.valueOf(recordId));
    }


    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter is created here; loadData and the refresh callbacks rely on it.
        mPresenter = new CollectDetailsPresenterImpl();
        productId = getIntent().getLongExtra("productId", 0);
        recordId = getIntent().getLongExtra("recordId", 0);
        transferHistoryAdapter = new TransferHistoryAdapter(this, saleRecordList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(transferHistoryAdapter);
        smartRefreshLayout.setOnRefreshLoadMoreListener(this);

        // Pairs with the unregister in onDestroy; EventBus requires at least one @Subscribe
        // method, which onEventMessage provides.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEventMessage(String message) {
        // Any other message is ignored.
        switch (message) {
            case "GIFT_SUCCESS":
                onBackPressed();
                break;
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_collect_details;
    }


    /**
     * The gift and creator actions read ownerCollect, which is set only after getCollectSuccess
     * has run; before that they do nothing.
     */
    @OnClick({R.id.backIb, R.id.creatorIndexTv, R.id.giftTv})
    public void authorClick(View view) {
        switch (view.getId()) {
            case R.id.giftTv:
                if (ownerCollect != null) {
                    CollectGiftActivity.start(this, ownerCollect);
                }
                break;
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.creatorIndexTv:
                if (ownerCollect != null) {
                    AuthorDetailsActivity.start(this, Long.valueOf(ownerCollect.getCreaterMemberId()));
                }
                break;
        }
    }

    @Override
    public void onError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void getCollectSuccess(List<OwnerCollect> ownerCollectList) {
        // Only the first entry is used; the presenter calls this only with a non-empty list.
        ownerCollect = ownerCollectList.get(0);
        worksNameTv.setText(ownerCollect.getAonProductSkuInfo().getName());
        Glide.with(this).load(ownerCollect.getAonProductSkuInfo().getImageUrl()).into(workIv);
        // The format receives the total count and the bought count, in that order, as strings.
        totalIssueTv.setText(String.format(getString(R.string.totalIssueSaleS), ownerCollect.getAonProductSkuInfo().getTotalNum().toString(), ownerCollect.getAonProductSkuInfo().getBuyNum().toString()));
        String priceStr = ownerCollect.getAonProductSkuInfo().getPrice().toString();
        // Rounds to two decimal places, half up: 12.345 becomes 12.35 and 7 becomes 7.00.
        BigDecimal data = new BigDecimal(priceStr).setScale(2, RoundingMode.HALF_UP);
        priceTv.setText(data.toString());
        creatorAddressTv.setText(StringUtils.subEllipsis(ownerCollect.getCreaterAddress()));
        creatorNameTv.setText(ownerCollect.getCreaterName());
        creatorNameTopTv.setText(ownerCollect.getCreaterName());
        creatorTimeTv.setText(ownerCollect.getCreateTime());
        workHashTv.setText(ownerCollect.getAonProductSkuInfo().getTxHash());
        Glide.with(this).load(ownerCollect.getCreaterImg()).into(creatorAvatarIv);
    }

    @Override
    public void getSaleRecordSuccess(List<SaleRecord> saleRecordList) {
        // Both indicators are stopped whichever action started the load, so neither stays
        // spinning.
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Page 1, from the first load or a pull-to-refresh, replaces the list; later pages append,
        // and an empty later page adds nothing.
        if (pageNo == 1) {
            this.saleRecordList.clear();
        }
        this.saleRecordList.addAll(saleRecordList);
        transferHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSaleRecordFailed(String msg) {
        smartRefreshLayout.finishRefresh();
        smartRefreshLayout.finishLoadMore();
        // Undoes the increment from onLoadMore so the next load-more retries the same page; page 1
        // is never lowered. Failing on page 3 leaves pageNo at 2.
        if (pageNo > 1) {
            pageNo--;
        }
        ToastUtils.show(msg);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        pageNo++;
        mPresenter.getSaleRecord(productId, pageNo, pageSize);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes getSaleRecordSuccess clear the list before adding.
        pageNo = 1;
        mPresenter.getSaleRecord(productId, pageNo, pageSize);
    }
}
