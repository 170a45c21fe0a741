/*
 * Shows a screen with no bound views and no data. The back button closes it through onBackPressed,
 * and the confirm button through finish(), with no result set.
 */
package com.evravex.ui.edituser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.evravex.R;
import com.evravex.base.BaseMVPActivity;

public class ToReportActivity extends BaseMVPActivity {
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ToReportActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_to_report;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    public void onError(String message) {

    }

    /**
     * Confirm calls finish() directly, so it skips whatever onBackPressed would otherwise do.
     */
    @OnClick({R.id.backIb, R.id.sure})
    public void setPassClick(View v) {
        switch (v.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.sure:
                finish();
                break;
        }
    }
}
