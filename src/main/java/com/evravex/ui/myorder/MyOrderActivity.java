/*
 * Shows the user's orders in four swipeable tabs. initViews builds parallel lists of titles and
 * OrderFragment instances, each fragment created with a status string, hands both to a
 * PagerAdapter on the ViewPager and then links the TabLayout to it. loadData is empty, so the
 * activity itself sends no request. The fragments list stays a field so that onRestart can call
 * refresh on each tab, and the cast in that loop holds because only OrderFragment instances are
 * ever added.
 */
package com.evravex.ui.myorder;

import android.content.Context;
import android.content.Intent;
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
import com.evravex.ui.fragments.order.OrderFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * My work orders, one tab per order status.
 */
public class MyOrderActivity extends BaseMVPActivity {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyOrderActivity.class));
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_order;
    }

    /**
     * The activity itself requests nothing here.
     */
    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Titles and fragments pair by index: all (""), awaiting payment ("0"), done ("1"),
        // cancelled ("2").
        titles.add(getString(R.string.all));
        titles.add(getString(R.string.orderWaitPay));
        titles.add(getString(R.string.done));
        titles.add(getString(R.string.orderCanceled));
        fragments.add(OrderFragment.getInstance(""));
        fragments.add(OrderFragment.getInstance("0"));
        fragments.add(OrderFragment.getInstance("1"));
        fragments.add(OrderFragment.getInstance("2"));
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments, titles));
        // A limit equal to the fragment count (4 here) keeps every tab's page alive while the user
        // swipes, instead of the default of one page on either side.
        viewPager.setOffscreenPageLimit(fragments.size());
        // Called after setAdapter so the TabLayout can build its tabs from the adapter's titles.
        tabLayout.setupWithViewPager(viewPager);
    }

    /**
     * Back from a payment screen the statuses may have changed, so every tab reloads page 1.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        for (Fragment fragment : fragments) {
            ((OrderFragment) fragment).refresh();
        }
    }

    @OnClick({R.id.backIb})
    public void bindPayClick(View view) {
        onBackPressed();
    }

    /**
     * Errors are shown by the fragments.
     */
    @Override
    public void onError(String error) {

    }
}
