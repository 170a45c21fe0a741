/*
 * Screen that inflates activity_messagelist and binds a refresh layout and a list view from it.
 * Its only behaviour is the back button, which finishes through onBackPressed. initViews, loadData
 * and onError are the hooks the base activity requires, and here they do nothing, so nothing in
 * this class fills the list.
 */
package com.evravex.ui.message;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evravex.R;
import com.evravex.base.BaseMVPActivity;

public class MessageListActivity extends BaseMVPActivity {


    @BindView(R.id.smartRefreshLayout)
    SmartRefreshLayout smartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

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
        return R.layout.activity_messagelist;
    }

    @Override
    protected void initViews(Bundle savedInstancesState) {



    }
    @Override
    protected void loadData() {






    }

    @Override
    public void onError(String msg) {



    }
}
