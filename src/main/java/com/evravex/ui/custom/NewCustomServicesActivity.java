/*
 * Customer service screen: it loads help entries and contact data through the presenter, lists the
 * help entries and keeps the first contact's value as the number to dial. Pressing the search key
 * in helpTitle reloads the help list with the typed text. The phone row dials the stored number
 * and the online row opens the chat screen.
 */
package com.evravex.ui.custom;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.adapter.SystemHelpAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.CustomerService;
import com.evravex.bean.SystemHelp;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户服务界面
 */
public class NewCustomServicesActivity extends BaseMVPActivity<CustomServicesPresenterImpl>
        implements CustomServicesContract.CustomServicesView {


    @BindView(R.id.helpTitle)
    EditText helpTitle;
    /**
     * Backing list handed to the adapter; getSystemHelpSuccess clears and refills it in place,
     * then notifies the adapter.
     */
    private List<SystemHelp> parentList=new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.time1)
    TextView time1;
    @BindView(R.id.time2)
    TextView time2;

    private SystemHelpAdapter adapter;

    /**
     * Set from the first customer service entry and empty until that response arrives, so an
     * earlier tap on the phone row dials an empty number.
     */
    String phoneNumber="";

    /**
     * Both requests use the mPresenter created in initViews, so that method has to run first.
     */
    @Override
    protected void loadData() {
        mPresenter.getSystemHelp("");
        mPresenter.getCustomerService();

    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {
        // Keeps the keyboard hidden on entry even though the screen has an editable search field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        mPresenter=new CustomServicesPresenterImpl();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter=new SystemHelpAdapter(this,parentList);
        recyclerView.setAdapter(adapter);

        // Only logs the text before, during and after each edit; searching is driven by the editor
        // action below.
        helpTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e(TAG, "beforeTextChanged: 输⼊前"+s.toString());

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e(TAG, "beforeTextChanged: 输⼊中"+s.toString());
            }
            @Override
            public void afterTextChanged(Editable s) {
                Log.e(TAG, "beforeTextChanged: 输⼊后"+s.toString());
            }
        });
        // Returns true for every editor action, so all of them count as handled; only the search
        // action starts a query.
        helpTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //进行搜索操作的方法，在该方法中可以加⼊控件是否为空等操作
                    mPresenter.getSystemHelp(helpTitle.getText().toString());

                }
                return true;
            }
        });
    }



    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_customservices;
    }

    @OnClick({R.id.backIb,R.id.customOnlineLayout,R.id.customPhoneLayout})
    public void bindPayClick(View view){
        switch (view.getId()){
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.customPhoneLayout:
                callPhone(phoneNumber);
                break;
            case R.id.customOnlineLayout:
                startActivity(new Intent(this,OnLineCustomServicesActivity.class));
                break;

        }

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and leaves placing the call to the
     * user.
     */
    public void callPhone(String number) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_DIAL);
        intent.setData(Uri.parse("tel:" + number));
        startActivity(intent);
    }


    @Override
    public void onError(String message) {
        ToastUtils.show(message);
    }

    /**
     * A null list shows an error and leaves the screen. Otherwise only status 0 entries are kept,
     * isTop "0" ones first and then isTop "1" ones, each group in response order; for example
     * [A(status 0, top "1"), B(status 0, top "0"), C(status 1, top "0")] becomes [B, A].
     */
    @Override
    public void getSystemHelpSuccess(List<SystemHelp> data) {
      if(data==null){
          ToastUtils.show("数据错误");
          onBackPressed();
          return;
      }

        parentList.clear();
        int i=0;
        for (i=0;i<data.size();i++){
            if(data.get(i).getStatus()==0&&"0".equals(data.get(i).getIsTop())){
                parentList.add(data.get(i));
            }
        }

        for (i=0;i<data.size();i++){
            if(data.get(i).getStatus()==0&&"1".equals(data.get(i).getIsTop())){
                parentList.add(data.get(i));
            }
        }


       adapter.notifyDataSetChanged();
    }



    @Override
    public void getSystemHelpFailed(String message) {
        ToastUtils.show(message);
    }



    /**
     * Only the first two entries are read: the first supplies the phone number and time1, the
     * second time2. A null remark leaves that label's text as it was, and an empty list changes
     * nothing.
     */
    @Override
    public void getCustomerServiceSuccess(List<CustomerService> data) {
        if(data.size()>0){
            phoneNumber=data.get(0).getValue();
            if(data.get(0).getRemark()!=null)
            time1.setText(data.get(0).getRemark());
            if(data.size()>1&&data.get(1).getRemark()!=null)
            time2.setText(data.get(1).getRemark());
        }
    }
}
