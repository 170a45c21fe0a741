/*
 * Shows the user's releases as three swipeable tabs, each a ReleaseFragment built with its own
 * pair of arguments, paged by a ViewPager through PagerAdapter and linked to the TabLayout.
 */
package com.evravex.ui.release;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.evravex.R;
import com.evravex.adapter.PagerAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.ui.fragments.release.ReleaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的发布
 */
public class MyReleaseActivity extends BaseMVPActivity {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Parallel to titles: the fragment at index i is labelled by the title at index i, so both
     * lists need the same count and order.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_release;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        titles.add("审核中");
        titles.add("已发布");
        titles.add("已售空");
        // Tabs are told apart only by the arguments: the first uses "-1", the other two "0", and
        // the third adds "2" as its second argument.
        fragments.add(ReleaseFragment.getInstance("-1",""));
        fragments.add(ReleaseFragment.getInstance("0",""));
        fragments.add(ReleaseFragment.getInstance("0","2"));
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Runs after setAdapter so the tabs are built from the pager's adapter.
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick(R.id.backIb)
    public void bindPayClick(View view) {
        onBackPressed();
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onError(String message) {

    }
}
