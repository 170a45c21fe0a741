/*
 * Customer-service screen. initViews creates the presenter and sets up the list, and loadData asks
 * the presenter for customer-service entries. getCustomerServiceSuccess takes the first entry's
 * value as the number to dial and shows the remarks of the first two entries in time1 and time2.
 * Taps on the back button, the online-service layout and the phone layout all arrive in
 * bindPayClick.
 */
package com.evravex.ui.custom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.adapter.HelpParentAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.CustomerService;
import com.evravex.bean.HelpParent;
import com.evravex.bean.SystemHelp;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CustomServicesActivity extends BaseMVPActivity<CustomServicesPresenterImpl> implements CustomServicesContract.CustomServicesView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HelpParentAdapter adapter;
    private List<HelpParent> parentList = new ArrayList<>();
    @BindView(R.id.time1)
    TextView time1;
    @BindView(R.id.time2)
    TextView time2;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_customservices;
    }

    @Override
    protected void loadData() {
        mPresenter.getCustomerService();
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // The presenter must exist before loadData, which calls mPresenter.getCustomerService().
        mPresenter = new CustomServicesPresenterImpl();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HelpParentAdapter(this,parentList);
        recyclerView.setAdapter(adapter);
    }

    @OnClick({R.id.backIb, R.id.customOnlineLayout, R.id.customPhoneLayout})
    public void bindPayClick(View view) {
        switch (view.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.customOnlineLayout:
                startActivity(new Intent(this, OnLineCustomServicesActivity.class));
                break;
            case R.id.customPhoneLayout:
                // Dials phoneNumber as last set by getCustomerServiceSuccess; before any
                // successful response it still holds the field's initial value.
                callPhone(phoneNumber);
                break;
        }
    }

    String phoneNumber="";
    /**
     * ACTION_DIAL opens the dialer with the number filled in but does not place the call, so no
     * call permission is needed.
     */
    public void callPhone(String phone) {
        Intent intent = new Intent();
        //设置拨打电话的动作
        intent.setAction(Intent.ACTION_DIAL);
        //设置拨打电话的号码
        intent.setData(Uri.parse("tel:" + phone));
        //开启系统拨打电话的服务
        startActivity(intent);
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getSystemHelpSuccess(List<SystemHelp> systemHelps) {
    }

    @Override
    public void getSystemHelpFailed(String msg) {

    }

    @Override
    public void getCustomerServiceSuccess(List<CustomerService> customerServices) {
        // Entry 0 supplies both the dial number and the first remark, and entry 1 only the second
        // remark. With a single entry, time2 keeps its text; an empty list changes nothing. A null
        // remark also leaves its text view unchanged.
        if (customerServices.size()>0){
            phoneNumber=customerServices.get(0).getValue();
            if (customerServices.get(0).getRemark()!=null)
                time1.setText(customerServices.get(0).getRemark());
            if (customerServices.size()>1 && customerServices.get(1).getRemark()!=null)
                time2.setText(customerServices.get(1).getRemark());
        }
    }
}
