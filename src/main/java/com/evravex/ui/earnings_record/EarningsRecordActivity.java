/*
 * Shows an earnings record screen with three tabs, each backed by its own EarningsRecordFragment
 * built from a filter string and the type extra. Titles and fragments are added to two lists in
 * matching order, and PagerAdapter pairs them by position. The TabLayout is linked to the
 * ViewPager after the adapter is set. Errors are ignored, and the back button closes the screen.
 */
package com.evravex.ui.earnings_record;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evravex.R;
import com.evravex.adapter.PagerAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.ui.fragments.earningsrecord.EarningsRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class EarningsRecordActivity extends BaseMVPActivity {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragments= new ArrayList<>();
    private List<String> titles= new ArrayList<>();
    private int type;

    /**
     * The type is read back with a default of 0 and passed unchanged to every tab's fragment.
     */
    public static void start(Context mContext, int type) {
        Intent intent = new Intent(mContext, EarningsRecordActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_earnings_record;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStatusBarColor(this, R.color.colorCharacterColor);
        type = getIntent().getIntExtra("type", 0);
        titleTv.setText("收益记录");
        titles.add(getString(R.string.all));
        titles.add(getString(R.string.stay_out));
        titles.add(getString(R.string.issued));

        // The first argument is the filter for each tab: empty for the first, then "0" and "1".
        // These line up by index with the three titles added above.
        EarningsRecordFragment earningsRecordFragment = EarningsRecordFragment.getInstance("",type);
        fragments.add(earningsRecordFragment);
        EarningsRecordFragment earningsRecordFragment1 = EarningsRecordFragment.getInstance("0",type);
        fragments.add(earningsRecordFragment1);
        EarningsRecordFragment earningsRecordFragment2 = EarningsRecordFragment.getInstance("1",type);
        fragments.add(earningsRecordFragment2);
        PagerAdapter pagerAdapter = new PagerAdapter(
                getSupportFragmentManager(),fragments,titles);
        // The adapter is set before setupWithViewPager so that the tabs are built from this
        // adapter's titles.
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onError(String message) {

    }

    @OnClick(R.id.backIb)
    public void bindPayClick(View view){
        onBackPressed();
    }

    /**
     * Window.setStatusBarColor exists only from API 21 (Lollipop), so older devices keep their
     * default status bar color.
     */
    private void setStatusBarColor(Activity activity, int statusColor) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.setStatusBarColor(activity.getResources().getColor(statusColor));
        }
    }
}
