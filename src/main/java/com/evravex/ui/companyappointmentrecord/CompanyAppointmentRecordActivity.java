/*
 * Shows appointment records in five tabs, one per status filter, under a title chosen from the
 * launch type. initViews reads the type, sets the title and builds two parallel lists, tab titles
 * and fragments. Each fragment gets its own status code and the same type. The pager adapter pairs
 * the lists by index, and TabLayout takes its tabs from that pager. The activity does no loading
 * itself and ignores errors reported to it.
 */
package com.evravex.ui.companyappointmentrecord;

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
import com.evravex.ui.fragments.reservationinformation.AppointmentRecordFragment;

import java.util.ArrayList;
import java.util.List;

public class CompanyAppointmentRecordActivity extends BaseMVPActivity {
    @BindView(R.id.titleTv)
    TextView titleTv;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    /**
     * Must stay the same length and order as titles, because the adapter pairs index i of each
     * list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titles = new ArrayList<>();
    /**
     * Set from the launch extra; it chooses the title and is passed on to every fragment.
     */
    private int type;

    public static void start(Context context, int type){
        Intent intent = new Intent(context,CompanyAppointmentRecordActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_my_appointment_record;
    }

    @Override
    protected void loadData() {

    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        setStatusBarColor(this, R.color.colorCharacterColor);
        type = getIntent().getIntExtra("type",0);
        // Only 1 gives the user-record title, and every other value, including the default 0 when
        // the extra is missing, gives the model-record title.
        if (type == 1){
            //用户预约记录
            titleTv.setText("用户预约记录");
        }else{
            //预约模特记录
            titleTv.setText("预约模特记录");
        }
        titles.add(getString(R.string.all));
        titles.add(getString(R.string.done));
        titles.add(getString(R.string.waiting_confirmation));
        titles.add(getString(R.string.approved));
        titles.add(getString(R.string.rejected));
        // Paired with titles by index, so the tab titled R.string.done gets status "2",
        // waiting_confirmation gets "0", approved gets "1" and rejected gets "-1".
        fragments.add(AppointmentRecordFragment.getInstance("",type));
        fragments.add(AppointmentRecordFragment.getInstance("2",type));
        fragments.add(AppointmentRecordFragment.getInstance("0",type));
        fragments.add(AppointmentRecordFragment.getInstance("1",type));
        fragments.add(AppointmentRecordFragment.getInstance("-1",type));
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Tabs are created from the adapter's page titles, so the tabs and pages come from the
        // same two lists.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    public void onError(String msg) {

    }
    @OnClick({R.id.backIb})
    public void bindPayClick(View v){
        onBackPressed();
    }
    private void setStatusBarColor(Activity activity, int statusColor) {
        // Window.setStatusBarColor exists only from API 21, so older devices keep their default
        // status bar.
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = activity.getWindow();
            window.setStatusBarColor(activity.getResources().getColor(statusColor));//设置颜色
        }
    }
}
