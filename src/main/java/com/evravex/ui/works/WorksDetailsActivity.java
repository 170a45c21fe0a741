/*
 * Shows the details screen for one work. It reads a product id from the launching intent, then
 * asks the presenter for the work, its sale records and, when logged in, the user's info, and
 * fills its views as each success callback arrives. The user info callback sets
 * transacationStatus, which restyles the buy button and decides whether a buy tap reaches the
 * presenter. A successful purchase opens WaitPayActivity with the new order's id, and the creator
 * link opens AuthorDetailsActivity.
 */
package com.evravex.ui.works;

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
import com.evravex.R;
import com.evravex.adapter.TransferHistoryAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.BuyRes;
import com.evravex.bean.SaleRecord;
import com.evravex.bean.UserInfo;
import com.evravex.bean.WorksDetails;
import com.evravex.ui.author.AuthorDetailsActivity;
import com.evravex.ui.waitpay.WaitPayActivity;
import com.evravex.utils.StringUtils;
import com.evravex.utils.ToastUtils;
import com.evravex.view.RadiusImageView;

import java.util.ArrayList;
import java.util.List;

public class WorksDetailsActivity extends BaseMVPActivity<WorksPresenterImpl> implements WorksDetailsContract.WorksDetailsView {
    @BindView(R.id.workIv)
    ImageView workIv;//头图
    @BindView(R.id.worksNameTv)
    TextView worksNameTv;//作品名称
    @BindView(R.id.totalIssueTv)
    TextView totalIssueTv;//总发行量 可售
    @BindView(R.id.priceTv)
    TextView priceTv;//作品价格
    @BindView(R.id.creatorNameTopTv)
    TextView creatorNameTopTv;//创作者名称，上
    @BindView(R.id.creatorTimeTv)
    TextView creatorTimeTv;//创作时间
    @BindView(R.id.workHashTv)
    TextView workHashTv;//作品hash
    @BindView(R.id.creatorNameTv)
    TextView creatorNameTv;//创作者名称，下
    @BindView(R.id.creatorAddressTv)
    TextView creatorAddressTv;//创作者address
    @BindView(R.id.creatorAvatarIv)
    RadiusImageView creatorAvatarIv;//创作者头像
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//交易记录
    @BindView(R.id.buyRemarkTv)
    TextView buyRemarkTv;//购买须知
    @BindView(R.id.buyTv)
    TextView buyTv;

    /**
     * Handles taps on the back button, the buy button and the creator link. A buy tap without
     * login goes to the login screen. With login it needs the details to be loaded, it refuses the
     * user's own work by comparing the creator member id with the logged-in user's id, and only
     * then checks the trade status.
     */
    @OnClick({R.id.backIb, R.id.buyTv,R.id.creatorIndexTv})
    public void authorClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.buyTv:
                if(isLogin()){
                    // A tap before getWorksSuccess has stored the details is ignored, because the
                    // own-work check reads from them.
                    if(worksDetails == null){
                        return;
                    }
                    if(worksDetails.getCreaterMemberId().equals(getUser().getId())){
                        ToastUtils.show("无法购买自己的作品");
                        return;
                    }
                    // transacationStatus starts at 1 and only getUserInfoSuccess changes it, so
                    // the buy request goes out unless user info has reported another value.
                    if(this.transacationStatus == 1) {
                        mPresenter.worksBuy(productId);
                    }else{
                        ToastUtils.show("您已被禁止交易！");
                    }
                }else{
                    startLogin();
                }
                break;
            case R.id.creatorIndexTv:
                if(worksDetails != null){
                    AuthorDetailsActivity.start(WorksDetailsActivity.this,Long.valueOf(worksDetails.getCreaterMemberId()));
                }
                break;
        }
    }

    /**
     * The id is stored under the "productId" key, which initViews reads back with getLongExtra.
     */
    public static void start(Context context, Long productId) {
        Intent intent = new Intent(context, WorksDetailsActivity.class);
        intent.putExtra("productId", productId);
        context.startActivity(intent);
    }


    private WorksDetails worksDetails;
    private TransferHistoryAdapter transferHistoryAdapter;
    private Long productId;
    /**
     * These are the paging values sent with getSaleRecord. getSaleRecordSuccess clears the list
     * only when pageNo is 1.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * This list is passed to TransferHistoryAdapter in initViews. getSaleRecordSuccess edits it in
     * place and then calls notifyDataSetChanged.
     */
    private List<SaleRecord> saleRecordList = new ArrayList<>();

    @Override
    protected void loadData() {
        // User info is requested only when logged in. Otherwise transacationStatus keeps its
        // default and the buy button keeps its layout styling.
        if (isLogin()) {
            mPresenter.getUserInfo();
        }
        mPresenter.getWorksDetails(productId);
        mPresenter.getSaleRecord(productId, pageNo, pageSize);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_works_details;
    }

    /**
     * 1 lets a buy go ahead. Any other value blocks buying and switches the button to
     * btn_main_prohibit.
     */
    private int transacationStatus = 1;

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new WorksPresenterImpl();
        // Falls back to 0 when the extra is missing.
        productId = getIntent().getLongExtra("productId", 0L);
        transferHistoryAdapter = new TransferHistoryAdapter(this, saleRecordList);
        recyclerView.setLayoutManager(new LinearLayoutManager(WorksDetailsActivity.this));
        recyclerView.setAdapter(transferHistoryAdapter);

    }

    @Override
    public void onError(String err) {
        ToastUtils.show(err);
    }

    @Override
    public void getSaleRecordSuccess(List<SaleRecord> data) {
        // Page 1 replaces the list. For example, a response of 3 records with pageNo 1 leaves
        // exactly those 3, while any other pageNo appends them to what is there.
        if (pageNo == 1) {
            saleRecordList.clear();
        }
        saleRecordList.addAll(data);
        transferHistoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSaleRecordFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getWorksSuccess(WorksDetails worksDetails) {
        this.worksDetails = worksDetails;
        Glide.with(WorksDetailsActivity.this).load(worksDetails.getImageUrl()).into(workIv);
        // stripTrailingZeros followed by toPlainString drops zeros without using exponent form.
        // For example, 12.50 shows as "￥12.5" and 100.00 as "￥100", not "1E+2".
        priceTv.setText(String.format("￥%s", worksDetails.getPrice().stripTrailingZeros().toPlainString()));
        // The format resource takes two strings: the total issue count first, then the number
        // already bought.
        totalIssueTv.setText(String.format(getString(R.string.totalIssueSaleS),
                worksDetails.getTotalNum().toString(), worksDetails.getBuyNum().toString()));
        worksNameTv.setText(worksDetails.getName());
        creatorAddressTv.setText(StringUtils.subEllipsis(worksDetails.getCreaterAddress()));
        creatorNameTv.setText(worksDetails.getCreaterName());
        creatorNameTopTv.setText(worksDetails.getCreaterName());
        creatorTimeTv.setText(worksDetails.getCreateTime());
        workHashTv.setText(worksDetails.getMakeHash());
        Glide.with(WorksDetailsActivity.this).load(worksDetails.getCreaterImg()).into(creatorAvatarIv);
        buyRemarkTv.setText(worksDetails.getBuyRemark());
    }


    @Override
    public void getWorksFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void worksBuySuccess(BuyRes buyRes) {
        // The new order's id is passed to the payment screen as a string.
        WaitPayActivity.start(WorksDetailsActivity.this, buyRes.getMucOrderInfo().getId().toString(), true);
    }


    @Override
    public void worksBuyFailed(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getUserInfoSuccess(UserInfo userInfo) {
        // The status is stored for later buy taps, and the button is restyled so a blocked user
        // can see it before tapping.
        this.transacationStatus = userInfo.getTransactionStatus();
        if (this.transacationStatus == 1) {
            buyTv.setBackground(getResources().getDrawable(R.drawable.btn_main));
            buyTv.setTextColor(getColor(R.color.colorText));
        } else {
            buyTv.setBackground(getResources().getDrawable(R.drawable.btn_main_prohibit));
            buyTv.setTextColor(getColor(R.color.white));
        }
    }
}
