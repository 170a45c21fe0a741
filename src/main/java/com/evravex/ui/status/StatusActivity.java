/*
 * Shows a label and an action text passed in as intent extras. Tapping the action text behaves
 * like a back press, returning to the caller.
 */
package com.evravex.ui.status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseActivity;

public class StatusActivity extends BaseActivity {

    @BindView(R.id.statusLabelTv)
    TextView statusLabelTv;

    @BindView(R.id.actionTv)
    TextView actionTv;

    /**
     * The extra keys "label" and "action" must match those read in initViews.
     */
    public static void start(Context context, String label, String action) {
        Intent intent = new Intent(context, StatusActivity.class);
        intent.putExtra("label", label);
        intent.putExtra("action", action);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_status;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // A missing extra yields null, which the TextView shows as empty text.
        String label = getIntent().getStringExtra("label");
        String action = getIntent().getStringExtra("action");
        statusLabelTv.setText(label);
        actionTv.setText(action);
    }

    @OnClick(R.id.actionTv)
    public void statusClick(View view) {
        onBackPressed();
    }

    @Override
    protected void bindPresenter() {

    }
}
