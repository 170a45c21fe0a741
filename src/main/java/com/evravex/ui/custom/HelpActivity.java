/*
 * Lists the entries of one HelpParent passed in through the intent. start stores the bean under
 * the key "bean", and initViews reads it back and leaves the screen if it is missing. Otherwise
 * initViews fills parents in two passes over the content and hands the list to HelpAdapter.
 * loadData and onError do nothing, so this screen makes no request of its own.
 */
package com.evravex.ui.custom;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.adapter.HelpAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.HelpParent;
import com.evravex.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class HelpActivity extends BaseMVPActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HelpAdapter adapter;
    @BindView(R.id.titleTv)
    TextView titleTv;
    private HelpParent helpParent;
    private List<HelpParent.ContentDTO> parents = new ArrayList<>();

    /**
     * HelpParent is put as a Serializable extra; the key "bean" must match the one read in
     * initViews.
     */
    public static void start(Context context, HelpParent helpParent) {
        Intent starter = new Intent(context, HelpActivity.class);
        starter.putExtra("bean", helpParent);
        context.startActivity(starter);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        helpParent = (HelpParent) getIntent().getSerializableExtra("bean");
        // A missing extra shows an error toast and leaves through onBackPressed; the return stops
        // the list and adapter from being built.
        if (helpParent==null) {
            ToastUtils.show("数据错误");
            onBackPressed();
            return;
        }
        parents.clear();
        // enabled entries with isTop "0" first, then those with isTop "1"
        for (int j = 0; j < helpParent.getContent().size(); j++) {
            if (helpParent.getContent().get(j).getStatus() == 0) {
                if ("0".equals(helpParent.getContent().get(j).getIsTop())) {
                    parents.add(helpParent.getContent().get(j));
                }
            }
        }
        // Second pass over the same content. Example: content [A isTop "1", B isTop "0", C isTop
        // "0" with status 1] gives parents [B, A], since C's status excludes it. An isTop other
        // than "0" or "1" is never shown.
        for (int i = 0; i < helpParent.getContent().size(); i++) {
            if (helpParent.getContent().get(i).getStatus() == 0) {
                if ("1".equals(helpParent.getContent().get(i).getIsTop())) {
                    parents.add(helpParent.getContent().get(i));
                }
            }
        }
        adapter = new HelpAdapter(this,parents);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activit_help;
    }

    @Override
    protected void loadData() {

    }

    @OnClick({R.id.backIb})
    public void helpClick(View view) {
        onBackPressed();
    }

    @Override
    public void onError(String msg) {

    }
}
