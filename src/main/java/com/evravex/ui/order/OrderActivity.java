/*
 * Order screen that lets the user choose a payment method before paying. The static start method
 * packs the order data into the launching Intent, and initViews reads it back into fields.
 * orderClick switches the selection between the payWx and balance options. It records the choice
 * in payType and swaps the two selection icons so that exactly one shows as selected.
 */
package com.evravex.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.BuyRes;
import com.evravex.utils.ToastUtils;

public class OrderActivity extends BaseMVPActivity {

    @BindView(R.id.payWxIv)
    ImageView payWxIv;
    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.payBalanceIv)
    ImageView payBalanceIv;
    @BindView(R.id.orderShopImg)
    ImageView orderShopImg;
    @BindView(R.id.orderShopName)
    TextView orderShopName;
    @BindView(R.id.introductionTv)
    TextView introductionTv;
    @BindView(R.id.orderShopPrice)
    TextView orderShopPrice;
    @BindView(R.id.balanceTv)
    TextView balanceTv;

    /**
     * Payment code sent with the order: "2" for the payWx option and "0" for balance. It starts at
     * "2", matching the option shown as selected by default.
     */
    private String payType = "2";
    private BuyRes buyRes;
    private String imgUrl, worksName, creatorName, price;
    /**
     * The extra keys here must match the keys read back in initViews. BuyRes must be Serializable,
     * because it is read back with getSerializableExtra.
     */
    public static void start(Context context, BuyRes buyRes, String imgUrl, String worksName, String creatorName, String price){
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("buyRes",buyRes);
        intent.putExtra("imgUrl",imgUrl);
        intent.putExtra("worksName",worksName);
        intent.putExtra("creatorName",creatorName);
        intent.putExtra("price",price);
        context.startActivity(intent);
    }
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // An extra that is missing from the Intent comes back as null here, and the cast fails if
        // "buyRes" holds a different Serializable type.
        buyRes = (BuyRes) getIntent().getSerializableExtra("buyRes");
        imgUrl = getIntent().getStringExtra("imgUrl");
        worksName = getIntent().getStringExtra("worksName");
        creatorName = getIntent().getStringExtra("creatorName");
        price = getIntent().getStringExtra("price");
    }




    @OnClick({R.id.backIb, R.id.orderPayWxLayout, R.id.orderPayBalanceLayout, R.id.payNow})
    public void orderClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.orderPayWxLayout:
                // payType and both icons are set together so the stored choice and the visible
                // selection always agree.
                payType = "2";
                payWxIv.setBackgroundResource(R.mipmap.icon_selected);
                payBalanceIv.setBackgroundResource(R.mipmap.icon_unselected);
                break;
            case R.id.orderPayBalanceLayout:
                // Mirror of the payWx branch: balance becomes selected and payWx unselected.
                payType = "0";
                payBalanceIv.setBackgroundResource(R.mipmap.icon_selected);
                payWxIv.setBackgroundResource(R.mipmap.icon_unselected);
                break;
            case R.id.payNow:
                break;
        }
    }


    @Override
    public void onError(String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
