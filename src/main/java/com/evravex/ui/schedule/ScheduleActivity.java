/*
 * Shows one member's month calendar and that member's time slots, split into appointed and not
 * appointed, and lets the user pick another month or day. Each presenter getCooperation request
 * returns through getNowCooperationSuccess. That method stores the slot list and the selectable
 * dates, fills the two slot lists through refreshTimeView and rebuilds the calendar grid through
 * initData. Tapping a selectable day or choosing a month in the picker updates year, month, day or
 * selectDate and sends a new request, so the screen redraws from each response. The now button
 * hands the member and the chosen date parts back to the caller as an activity result.
 */
package com.evravex.ui.schedule;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evravex.R;
import com.evravex.adapter.CanSubscribeAdapter;
import com.evravex.adapter.NoSubscribeAdapter;
import com.evravex.adapter.ScheduleCalendarDateAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.CooperationConditionsBean;
import com.evravex.bean.DateBean;
import com.evravex.utils.DateUtils;
import com.evravex.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 这是日程表
 */

public class ScheduleActivity extends BaseMVPActivity<SchedulePresenterImpl> implements ScheduleContract.ScheduleView {
    @BindView(R.id.noSubscribeRecyclerview)
    RecyclerView noSubscribeRecyclerview;
    @BindView(R.id.canSubscribeRecyclerview)
    RecyclerView canSubscribeRecyclerview;
    @BindView(R.id.wgvCalendar)
    GridView gridView;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.layout_time)
    LinearLayout layout_time;

    private NoSubscribeAdapter noSubscribeAdapter;
    private CanSubscribeAdapter canSubscribeAdapter;
    /**
     * Backing lists shared with the two slot adapters; refreshTimeView clears and refills them in
     * place, so the adapters only see changes as long as these same list objects are kept.
     */
    private List<String> noSubscribeList = new ArrayList<>();
    private List<String> canSubscribeList = new ArrayList<>();

    private ScheduleCalendarDateAdapter calendarDateAdapter;
    /**
     * Dates the calendar treats as selectable, taken from each response; it is set to an empty
     * array when the response has none, so DateUtils.isHave and the calendar adapter always
     * receive a non-null array after a response.
     */
    private String[] timeList;
    private String currentDay;
    private String selectday;
    private TimePickerView pvTime;
    /**
     * Month chosen in the picker; it is used to rebuild the calendar when a response carries no
     * cooperation time.
     */
    private Date selectDate;
    private Long memberId;
    /**
     * Date parts of the current selection, read from intent extras and overwritten when a
     * selectable day is tapped; they feed both the requests and the result returned by the now
     * button.
     */
    String year = "";
    String month = "";
    String day = "";
    private CooperationConditionsBean cooperationConditionsBean;
    private List<CooperationConditionsBean.MemberListBean> memberListBeans = new ArrayList<>();
    /**
     * Result code 5, sent back to the caller by the now button; inside this class it hides the
     * Activity constant of the same name.
     */
    private static final int RESULT_CANCELED = 5;


    @OnClick({R.id.backIb, R.id.dateTv, R.id.nowTv})
    public void click(View view) {
        // While the month picker is showing, a tap on any of the three bound views only closes the
        // picker and does nothing else.
        if (layout_time.getVisibility() == View.VISIBLE) {
            layout_time.setVisibility(View.GONE);
            if (pvTime != null) {
                pvTime.dismiss();
            }
            return;
        }
        switch (view.getId()) {
            case R.id.nowTv:
                //点击当日的时候对应的日期
                Bundle bundle = new Bundle();
                // memberId is returned as a string, while year, month and day may still be null if
                // no extra or tap ever set them.
                bundle.putString("memberId", String.valueOf(memberId));
                bundle.putString("year", year);
                bundle.putString("month", month);
                bundle.putString("day", day);
                setResult(RESULT_CANCELED, getIntent().putExtras(bundle));// 设置返回数据
                finish();
                break;
            case R.id.dateTv:
                layout_time.setVisibility(View.VISIBLE);
                // A new picker is built on every open with setDate at the current time, so it
                // always opens on the current month.
                initTimePicker();
                pvTime.show();
                break;
            case R.id.backIb:
                onBackPressed();
                break;

        }
    }


    public static void start(Context context, Long memberId) {
        Intent intent = new Intent(context, ScheduleActivity.class);
        intent.putExtra("memberId", memberId);
        context.startActivity(intent);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_schedule;
    }

    @Override
    protected void loadData() {
        //请求此合约人的日历表
        mPresenter.getCooperation(String.valueOf(memberId), year, month,day);
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new SchedulePresenterImpl();
        // start() only supplies memberId, so when launched that way year, month and day are null,
        // and a missing memberId defaults to 0.
        memberId = getIntent().getLongExtra("memberId", 0l);
        year = getIntent().getStringExtra("year");
        month = getIntent().getStringExtra("month");
        day = getIntent().getStringExtra("day");
        canSubscribeRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        canSubscribeAdapter = new CanSubscribeAdapter(this, canSubscribeList);
        canSubscribeRecyclerview.setAdapter(canSubscribeAdapter);

        noSubscribeRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        noSubscribeAdapter = new NoSubscribeAdapter(this, noSubscribeList);
        noSubscribeRecyclerview.setAdapter(noSubscribeAdapter);

        // Without year and month extras the title falls back to the current month in the yyyy年MM月
        // form.
        if (year != null && month != null) {
            dateTv.setText(year+"年"+month+"月");
        } else {
            dateTv.setText(getTimes(new Date()));
        }

    }

    @Override
    public void onError(String message) {

    }

    @Override
    public void getNowCooperationSuccess(CooperationConditionsBean cooperationConditionsBean) {
        this.cooperationConditionsBean = cooperationConditionsBean;
        memberListBeans.clear();
        memberListBeans.addAll(cooperationConditionsBean.getMemberCooperationDateList());
        if (cooperationConditionsBean.getTimeList() != null) {
            timeList = cooperationConditionsBean.getTimeList();
        } else {
            timeList = new String[]{};
        }
        // A cooperation time is parsed as yyyy-MM-dd; it becomes the highlighted day, chooses
        // which slots are listed, and sets the month shown in the title and grid.
        if (cooperationConditionsBean.getCooperationTime() != null) {
            String jsonCurrent = cooperationConditionsBean.getCooperationTime();
            selectday = jsonCurrent;
            refreshTimeView(jsonCurrent);
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date data = dateFormat.parse(jsonCurrent);
                Calendar currentDate = Calendar.getInstance();
                currentDate.setTime(data);
                dateTv.setText(getTimes(currentDate.getTime()));
                initData(currentDate);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            // Without a cooperation time the slot lists are not refreshed; the grid shows the
            // picker's month if one was chosen, otherwise the current month.
            if (selectDate != null) {
                Calendar currentDate = Calendar.getInstance();
                currentDate.setTime(selectDate);
                dateTv.setText(getTimes(currentDate.getTime()));
                initData(currentDate);
            } else {
                initData(Calendar.getInstance());
            }
        }
    }

    @Override
    public void getNowCooperationFailed(String error) {
        ToastUtils.show(error);
    }

    /**
     * 初始化 日历时间
     *
     * @param calendar
     */
    public void initData(final Calendar calendar) {
        // 表格的总日子数 = 月初空白格数+月份的总数
        final List<DateBean> dateList = new ArrayList<>();

        // 获得这个月的第一天是星期几
        int oneWeek = getMonthOneDayWeek(calendar);
        // Leading blank cells, one per weekday before the 1st, with Sunday as column zero;
        // DateBean(0, 0, 0) marks a blank. A month whose 1st is a Wednesday has DAY_OF_WEEK 4, so
        // it gets three blanks.
        for (int i = 0; i < oneWeek; ++i) {
            dateList.add(new DateBean(0, 0, 0));
        }

        // getMonthOneDayWeek has already moved calendar to the 1st, but year and month are
        // unchanged, so each day cell is built from them with a 1-based month.
        int dateCount = getMonthMaxData(calendar);
        for (int i = 0; i < dateCount; ++i) {
            dateList.add(new DateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, i + 1));
        }

        // A new adapter is created for every response, carrying selectday for highlighting and
        // timeList for the selectable days.
        calendarDateAdapter = new ScheduleCalendarDateAdapter(this, dateList, selectday, timeList);
        calendarDateAdapter.setOnItemClickListener(new ScheduleCalendarDateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String yearmonthday, String year, String month, String day) {
                // Only days that DateUtils.isHave finds in timeList trigger a request; the date
                // parts are saved first so the now button and the reload both use the tapped day.
                boolean isHave = DateUtils.isHave(timeList, yearmonthday);
                if (isHave) {
                    ScheduleActivity.this.year = year;
                    ScheduleActivity.this.month = month;
                    ScheduleActivity.this.day = day;
                    mPresenter.getCooperation(String.valueOf(memberId), ScheduleActivity.this.year, ScheduleActivity.this.month,ScheduleActivity.this.day );
                } else {
                    ToastUtils.show("无档期");
                }
            }
        });

        gridView.setAdapter(calendarDateAdapter);
        setGridViewHeight(gridView, dateList.size());
    }

    /**
     * 刷新每天预约时间段
     * operateTime 当前选中的天
     */
    private void refreshTimeView(String operateTime) {
        canSubscribeAdapter.restPosition();
        noSubscribeList.clear();
        canSubscribeList.clear();

        // Each slot whose operateTime falls on the same day as operateTime, compared through
        // DateUtils.getLongTimeByYMD, is listed as a start-end text. Appointed slots go to the
        // not-subscribable list and the rest to the subscribable one, while currentDay keeps the
        // last matching day.
        for (CooperationConditionsBean.MemberListBean memberListBean : memberListBeans) {
            long time = DateUtils.getLongTimeByYMD(memberListBean.getOperateTime());
            long oldTime = DateUtils.getLongTimeByYMD(operateTime);
            if (time == oldTime) {
                currentDay = memberListBean.getOperateTime();
                if (memberListBean.isIfAppoint()) {
                    noSubscribeList.add(DateUtils.getTime(memberListBean.getStartTime(), "yyyy-MM-dd HH:mm:ss") + "-" + DateUtils.getTime(memberListBean.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                } else {
                    canSubscribeList.add(DateUtils.getTime(memberListBean.getStartTime(), "yyyy-MM-dd HH:mm:ss") + "-" + DateUtils.getTime(memberListBean.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                }
            }
        }

        // The adapters hold these same list objects, so notifying them is enough to redraw.
        canSubscribeAdapter.notifyDataSetChanged();
        noSubscribeAdapter.notifyDataSetChanged();
    }


    /**
     * 获取月份1号是星期几
     *
     * @param c
     * @return
     */
    private int getMonthOneDayWeek(Calendar c) {
        // As a side effect this moves the caller's calendar to the 1st of its month; initData uses
        // the calendar only for year and month afterwards.
        c.set(Calendar.DATE, 1);
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so the result is 0 to 6 blank
        // cells.
        return c.get(Calendar.DAY_OF_WEEK) - 1;
    }

    /**
     * 获取月份一共有多少天
     *
     * @param c
     * @return
     */
    private int getMonthMaxData(Calendar c) {
        // getActualMaximum accounts for month length and leap years, giving 29 for February in a
        // leap year.
        return c.getActualMaximum(Calendar.DATE);
    }

    /**
     * Sets the grid's height to fit every row at once, using one measured cell as the row height;
     * it returns without change if no adapter is set yet.
     */
    public static void setGridViewHeight(GridView gridView,
                                         int count) {
        // 获取GridView对应的Adapter
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // 每行7格，计算有多少行
        int col; // 行数
        // Rows are the cell count divided by 7, rounded up: 6 blanks plus 31 days gives 37 cells,
        // and 37 / 7 is 5 remainder 2, so 6 rows.
        if (count % 7 == 0) {
            col = count / 7;
        } else {
            col = count / 7 + 1;
        }
        int totalHeight = 0; // 总高度

        // At most 6 blanks come first, so position 8 is always a day cell rather than a blank; its
        // height stands in for every row.
        View listItem = listAdapter.getView(8, null, gridView);

        // measure(0, 0) passes unspecified measure specs, so the cell reports its natural height.
        listItem.measure(0, 0); // 计算子项View 的宽高
        totalHeight = listItem.getMeasuredHeight() * col; // 统计所有子项的总高度

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // Month index 11 is December, so the picker range runs from now to the end of 2099.
        endDate.set(2099, 11, 31);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                layout_time.setVisibility(View.GONE);
                selectDate = date;
                // getTimes2 yields yyyy-MM, so splitting on '-' gives the year and a two-digit
                // month; day is sent as an empty string.
                String dateString = getTimes2(date);
                String[] split = dateString.split("-");
                //根据日期去请求合约表
                mPresenter.getCooperation(String.valueOf(memberId), split[0], split[1],"");
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setTitleSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(layout_time)
                .build();
    }

    /**
     * 格式化时间（输出类似 yyyy年MM月）
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    /**
     * 格式化时间（输出类似 yyyy-MM）
     */
    private String getTimes2(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

}
