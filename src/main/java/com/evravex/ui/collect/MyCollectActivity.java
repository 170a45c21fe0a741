/*
 * Shows two swipeable tabs, a CollectFragment and a GiftCollectFragment, under a tab strip, with a
 * back button. initViews builds the title and fragment lists in matching order, hands them to a
 * PagerAdapter and links the tab strip to the pager, so the tab labels come from the adapter.
 * loadData and onError do nothing.
 */
package com.evravex.ui.collect;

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
import com.evravex.ui.fragments.collect.CollectFragment;
import com.evravex.ui.fragments.gift.GiftCollectFragment;

import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseMVPActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    @Override
    protected void loadData() {

    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_collect;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Titles and fragments are paired by index, so a new tab needs an entry at the same
        // position in both lists.
        titles.add(getString(R.string.inCollect));
        titles.add(getString(R.string.gifted));
        fragments.add(CollectFragment.getInstance());
        fragments.add(GiftCollectFragment.getInstance());
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
    }

    @OnClick({R.id.backIb})
    public void bindPayClick(View view) {
        onBackPressed();
    }

    @Override
    public void onError(String error) {

    }
}
