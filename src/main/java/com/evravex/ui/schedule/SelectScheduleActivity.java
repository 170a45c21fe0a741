/*
 * Lets the user pick a booking day, one open time slot on that day, and a start and end time
 * inside that slot, then returns them with a computed deposit to the calling activity. Every data
 * load goes through mPresenter.getCooperation: first with no date, then for a month picked in the
 * month picker or a day tapped in the calendar. getNowCooperationSuccess stores the response,
 * rebuilds the slot list through refreshTimeView and redraws the month grid through initData. The
 * slot adapter reports the tapped slot through onSelect, the hour-minute picker checks each pick
 * against that slot and the minimum duration, and the confirm tap returns the result only once a
 * deposit exists. One pvTime field and the layout_time container are shared by the month picker
 * and the time picker, so only one of them is open at a time.
 */
package com.evravex.ui.schedule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.evravex.adapter.ScheduleCalendarDateAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.CooperationConditionsBean;
import com.evravex.bean.DateBean;
import com.evravex.utils.DateUtils;
import com.evravex.utils.ToastUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Registered as the slot adapter's listener in initViews, so onSelect receives the index of the
 * tapped slot.
 */
public class SelectScheduleActivity extends BaseMVPActivity<SchedulePresenterImpl> implements ScheduleContract.ScheduleView, CanSubscribeAdapter.onSubscribeItemListener {

    @BindView(R.id.canSubscribeRecyclerview)
    RecyclerView canSubscribeRecyclerview;
    @BindView(R.id.wgvCalendar)
    GridView gridView;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.layout_time)
    LinearLayout layout_time;
    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.depositTv)
    TextView depositTv;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    @BindView(R.id.minTimeTv)
    TextView minTimeTv;

    private CanSubscribeAdapter canSubscribeAdapter;
    /**
     * Day of the matched schedule entry, set in refreshTimeView; while it is empty, the time
     * pickers and the confirm tap are blocked.
     */
    private String currentDay = "";
    /**
     * Index into canSubscribeList of the chosen slot; -1 means none, and it goes back to -1
     * whenever the slot list is rebuilt.
     */
    private int currentPosition = -1;
    /**
     * The same list instance the slot adapter displays, so it is cleared and refilled in place and
     * then followed by notifyDataSetChanged.
     */
    private List<String> canSubscribeList = new ArrayList<>();
    /**
     * Bookable dates from the last response, passed to the calendar adapter and checked on each
     * day tap; an empty array when the response has none.
     */
    private String[] timeList;

    private Long memberId;
    private CooperationConditionsBean cooperationConditionsBean;
    private ScheduleCalendarDateAdapter calendarDateAdapter;
    private TimePickerView pvTime;
    private Date selectDate;
    /**
     * 0 while the start time is being picked and 1 for the end time; read by the time picker's
     * callback.
     */
    private int selectType = 0;
    /**
     * Picked times stored as H.MM decimals, with ZERO meaning not picked yet; for example 09:30 is
     * stored as 9.30.
     */
    private BigDecimal startTime = BigDecimal.ZERO;
    private BigDecimal endTime = BigDecimal.ZERO;
    /**
     * Minimum booking length in hours, taken from the last response.
     */
    private Double limitTime;

    /**
     * The picks come back to the caller through setResult in click, under the given requestCode.
     */
    public static void startForResult(Activity context, Long memberId, int requestCode) {
        Intent intent = new Intent(context, SelectScheduleActivity.class);
        intent.putExtra("memberId", memberId);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_schedule_select;
    }

    @Override
    protected void loadData() {
        // Empty year, month and day request the member's data without a chosen date.
        mPresenter.getCooperation(String.valueOf(memberId), "", "", "");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        mPresenter = new SchedulePresenterImpl();
        // Falls back to 0 when the extra is missing.
        memberId = getIntent().getLongExtra("memberId", 0);
        //预约时间
        canSubscribeRecyclerview.setLayoutManager(new GridLayoutManager(this, 3));
        canSubscribeAdapter = new CanSubscribeAdapter(this, canSubscribeList);
        canSubscribeAdapter.setOnSubscribeItemListener(this);
        canSubscribeRecyclerview.setAdapter(canSubscribeAdapter);
        // Draws the current month before any response arrives; no date is bookable yet because
        // timeList is still null.
        initData(Calendar.getInstance());
        dateTv.setText(DateUtils.getFormatTime("yyyy年MM月", new Date()));
        // Builds an initial time picker, so pvTime is non-null before the first click.
        initTimePicker();
    }

    @Override
    public void onError(String message) {

    }

    @OnClick({R.id.backIb, R.id.dateTv, R.id.nowTv, R.id.startTimeLayout, R.id.endTimeLayout})
    public void click(View v) {
        // While a picker is open, any of these taps only closes it and does nothing else, so a
        // second tap is needed to act.
        if (layout_time.getVisibility() == View.VISIBLE) {
            layout_time.setVisibility(View.GONE);
            if (pvTime != null) {
                pvTime.dismiss();
            }
            return;
        }
        switch (v.getId()) {
            case R.id.backIb:
                onBackPressed();
                break;
            case R.id.dateTv:
                layout_time.setVisibility(View.VISIBLE);
                // Rebuilds pvTime as the month picker, replacing any time picker held there.
                initDatePicker();
                pvTime.show();
                break;
            case R.id.startTimeLayout:
                if (TextUtils.isEmpty(currentDay)) {
                    ToastUtils.show("请选择档期日期");
                    return;
                }
                if (currentPosition < 0) {
                    ToastUtils.show("请选择可预约时间段");
                    return;
                }
                layout_time.setVisibility(View.VISIBLE);
                selectType = 0;
                // Rebuilt on each open because pvTime may currently hold the month picker.
                initTimePicker();
                pvTime.show();
                break;
            case R.id.endTimeLayout:
                if (TextUtils.isEmpty(currentDay)) {
                    ToastUtils.show("请选择档期日期");
                    return;
                }
                if (currentPosition < 0) {
                    ToastUtils.show("请选择可预约时间段");
                    return;
                }
                layout_time.setVisibility(View.VISIBLE);
                selectType = 1;
                initTimePicker();
                pvTime.show();
                break;
            case R.id.nowTv:
                if (TextUtils.isEmpty(currentDay)) {
                    ToastUtils.show("请选择档期日期");
                    return;
                }
                // refreshTimeView sets depositTv to "0", and it stays "0" until both a start and
                // an end are accepted and a deposit is computed, so this blocks confirming without
                // a full range.
                if (depositTv.getText().toString().equals("0")) {
                    ToastUtils.show("请选择时间段");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("dayTime", currentDay);
                // year, month and day are set only by a tap on a bookable calendar day, so they
                // stay empty when the day came only from the response's cooperation time.
                intent.putExtra("year", year);
                intent.putExtra("month", month);
                intent.putExtra("day", day);
                intent.putExtra("startTime", startTimeTv.getText().toString().trim());
                intent.putExtra("endTime", endTimeTv.getText().toString().trim());
                intent.putExtra("deposit", depositTv.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
                break;

        }
    }

    /**
     * Parts of the last tapped bookable calendar day, as passed by the calendar adapter; returned
     * to the caller on confirm.
     */
    String year = "";
    String month = "";
    String day = "";

    /**
     * Year-and-month picker that ranges from the current date to the end of 2099.
     */
    private void initDatePicker() {
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();
        // Calendar months are zero-based, so 11 is December.
        endDate.set(2099, 11, 31);

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                layout_time.setVisibility(View.GONE);
                selectDate = date;
                // yyyy-MM output splits on '-' into a year part and a two-digit month part, such
                // as "05".
                String time = getTimes2(date);
                String[] split = time.split("-");
                // Requests that month with no day; when no cooperation time comes back, the
                // success callback uses selectDate for the header and the grid.
                mPresenter.getCooperation(String.valueOf(memberId), split[0], split[1], "");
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
     * Header format applied after a response arrives.
     */
    private String getTimes(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月");
        return format.format(date);
    }

    private String getTimes2(Date date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        return format.format(date);
    }

    /**
     * Hour-and-minute picker. Its callback checks the pick against the chosen slot and the minimum
     * length, stores it as start or end according to selectType, and recomputes the deposit once
     * both ends exist.
     */
    private void initTimePicker() {

        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();

        Calendar endDate = Calendar.getInstance();


        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Expects slot strings of the form start-end with each half in HH:mm, because each
                // half is turned into a decimal the same way as the pick; click already checked
                // that currentPosition is not negative.
                String times = canSubscribeList.get(currentPosition);
                String[] s = times.split("-");
                layout_time.setVisibility(View.GONE);
                SimpleDateFormat format1 = new SimpleDateFormat("HH:mm");
                String timeForm = format1.format(date);
                // Turns HH:mm into a decimal by making the first colon a point: 09:30 becomes 9.30
                // and 14:05 becomes 14.05. With two-digit minutes this keeps clock order, so the
                // comparisons below follow time order.
                BigDecimal selectBigDecimal = new BigDecimal(timeForm.replaceFirst(":", ".").replace(":", ""));
                BigDecimal bigDecimal = new BigDecimal(s[0].replaceFirst(":", ".").replace(":", ""));
                BigDecimal bigDecimal1 = new BigDecimal(s[1].replaceFirst(":", ".").replace(":", ""));
                // The start must lie in [slot start, slot end). For example, slot 09:00-18:00
                // rejects 08:30 (8.30 < 9.00) and 18:00 (18.00 >= 18.00).
                if (selectType == 0) {
                    if (selectBigDecimal.compareTo(bigDecimal) < 0) {
                        ToastUtils.show("选择时间需大于" + s[0]);
                        return;
                    }
                    if (selectBigDecimal.compareTo(bigDecimal1) >= 0) {
                        ToastUtils.show("选择时间需小于" + s[1]);
                        return;
                    }
                    // Applies only when an end already exists: the start must come before it and
                    // leave at least limitTime hours.
                    if (endTime.compareTo(BigDecimal.ZERO) > 0) {
                        if (selectBigDecimal.compareTo(endTime) >= 0) {
                            ToastUtils.show("选择时间需小于" + endTimeTv.getText().toString());
                            return;
                        }
                        try {
                            SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                            Date end = format.parse(endTimeTv.getText().toString());//结束时间
                            Date begin = format.parse(timeForm);//开始时间
                            // Millisecond difference divided by 3,600,000 and rounded half-up to
                            // two places; 10:00 to 12:30 gives 2.50.
                            BigDecimal betweenHourBigDecimal = new BigDecimal(end.getTime() - begin.getTime())
                                    .divide(new BigDecimal(60 * 60 * 1000), 2, BigDecimal.ROUND_HALF_UP);
                            // compareTo returns 1 when the minimum exceeds the span; for example,
                            // a limit of 3 against 2.50 rejects the pick.
                            if (new BigDecimal(limitTime).compareTo(betweenHourBigDecimal) == 1) {
                                ToastUtils.show("选择时间需大于最低时长");
                                return;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    startTime = selectBigDecimal;
                    startTimeTv.setText(timeForm);
                } else {
                    // The end must lie in (slot start, slot end], the mirror of the start rule.
                    if (selectBigDecimal.compareTo(bigDecimal) <= 0) {
                        ToastUtils.show("选择时间需大于" + s[0]);
                        return;
                    }
                    if (selectBigDecimal.compareTo(bigDecimal1) > 0) {
                        ToastUtils.show("选择时间需小于" + s[1]);
                        return;
                    }
                    // The duration is always checked against startTimeTv. If no start has been
                    // picked, its empty text fails to parse, the exception is logged and the end
                    // is still accepted.
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                        Date end = format.parse(timeForm);//结束时间
                        Date begin = format.parse(startTimeTv.getText().toString());//开始时间
                        long between = (end.getTime() - begin.getTime());
                        BigDecimal betweenBigDecimal = new BigDecimal(between);
                        BigDecimal hour = new BigDecimal(60 * 60 * 1000);
                        BigDecimal betweenHourBigDecimal = betweenBigDecimal.divide(hour, 2, BigDecimal.ROUND_HALF_UP);//结束时间减开始时间
                        BigDecimal limitBigDecimal = new BigDecimal(limitTime);
                        int i = limitBigDecimal.compareTo(betweenHourBigDecimal);
                        if (i == 1) {
                            ToastUtils.show("选择时间需大于最低时长");
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    endTime = selectBigDecimal;
                    endTimeTv.setText(timeForm);
                }
                // Recomputes the deposit only when both ends are set; the deposit is half the
                // price times the hours.
                if (startTime.compareTo(BigDecimal.ZERO) > 0 && endTime.compareTo(BigDecimal.ZERO) > 0) {
                    try {
                        SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                        Date end = format.parse(endTimeTv.getText().toString());//结束时间
                        Date begin = format.parse(startTimeTv.getText().toString());//开始时间
                        long between = (end.getTime() - begin.getTime());
                        BigDecimal betweenBigDecimal = new BigDecimal(between);
                        BigDecimal hour = new BigDecimal(60 * 60 * 1000);
                        // For example, 09:00 to 11:30 is 2.50 hours; with a price of 100 that is
                        // 250.00, halved and rounded down to 125.00, and shown as 125.
                        String deposit = betweenBigDecimal
                                .divide(hour, 2, BigDecimal.ROUND_HALF_UP)//结束时间减开始时间的小时
                                .multiply(new BigDecimal(cooperationConditionsBean.getPrice()))//定金
                                .divide(new BigDecimal(2), 2, BigDecimal.ROUND_DOWN)
                                .stripTrailingZeros().toPlainString();
                        depositTv.setText(deposit);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setTitleSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(layout_time)
                .build();

    }

    @Override
    public void getNowCooperationSuccess(CooperationConditionsBean response) {
        // Replaced on every response, so the duration rules always use the latest member data.
        limitTime = Double.valueOf(response.getLimitTime());
        minTimeTv.setText("最低合作时长:" + response.getLimitTime() + "小时");
        this.cooperationConditionsBean = response;
        // Replaced rather than appended, so refreshTimeView matches only entries from this
        // response.
        memberListBeans.clear();
        memberListBeans.addAll(response.getMemberCooperationDateList());
        if (response.getTimeList() != null) {
            timeList = response.getTimeList();
        } else {
            timeList = new String[0];
        }
        // A returned cooperation time selects that day: its slots are listed, and its month is
        // drawn with that day as the selected one.
        if (response.getCooperationTime() != null) {
            selectday = response.getCooperationTime();
            // Runs before the grid is rebuilt and resets any earlier start, end, deposit and slot
            // choice.
            refreshTimeView(selectday);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            try {
                Date parse = format.parse(selectday);
                Calendar cale = Calendar.getInstance();
                cale.setTime(parse);
                dateTv.setText(getTimes(cale.getTime()));
                //填充日历
                initData(cale);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without a cooperation time, selectday keeps its previous value. The grid shows the
            // month last picked in the month picker, or the current month if none was picked.
            if (selectDate != null) {
                Calendar cale1 = Calendar.getInstance();
                cale1.setTime(selectDate);
                dateTv.setText(getTimes(cale1.getTime()));
                //填充日历
                initData(cale1);
            } else {
                Calendar calendar = Calendar.getInstance();
                initData(calendar);
            }

        }
    }

    @Override
    public void getNowCooperationFailed(String msg) {
        ToastUtils.show(msg);
    }

    private List<CooperationConditionsBean.MemberListBean> memberListBeans = new ArrayList<>();
    private String selectday;

    //填充数据 date:需要显示的月份数据
    public void initData(Calendar date) {
        // Builds the month grid: blank cells for the weekdays before day 1, then one cell per day,
        // with Sunday as the first column.
        ArrayList<DateBean> list = new ArrayList<>();

        //获取这一个月的第一天星期几（星期天算第一天）
        int firstDayWeek = getMonthOneDayWeek(date);
        //获取这一个月的天数
        int monthMaxData = getMonthMaxData(date);
        //设置空白的天数 : 这个月的第一天是星期天 前面就不空 是星期一 前面就空一格 以此类推
        for (int i = 0; i < firstDayWeek; i++) {
            // Zero year, month and day mark a blank cell; a month that starts on a Wednesday gets
            // three of them.
            list.add(new DateBean(0, 0, 0));
        }
        //获取full数据
        for (int i = 0; i < monthMaxData; i++) {
            // getMonthOneDayWeek has already moved date to day 1, and one is added because
            // Calendar months are zero-based.
            list.add(new DateBean(date.get(Calendar.YEAR), date.get(Calendar.MONTH) + 1, i + 1));
        }

        /*
         * 初始化 填充数据
         */

        calendarDateAdapter = new ScheduleCalendarDateAdapter(this, list, selectday, timeList);
        // Creates a new adapter and listener on each call; a tap on a date outside timeList only
        // shows a toast.
        calendarDateAdapter.setOnItemClickListener(new ScheduleCalendarDateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String dateTime, String years, String months, String days) {

                // Only a date listed in timeList triggers a day request, and the response to that
                // request carries the day's slots.
                if (DateUtils.isHave(timeList, dateTime)) {
                    year = years;
                    month = months;
                    day = days;
                    mPresenter.getCooperation(String.valueOf(memberId), year, month, day);
                } else {
                    ToastUtils.show("无档期");
                }

            }
        });
        gridView.setAdapter(calendarDateAdapter);
        // The list size includes the leading blank cells, so the row count covers the offset.
        setGridViewHeight(gridView, list.size());//设置gv高度
    }

    /**
     * Takes a day string, not an index. Entries are matched by comparing whole-day values from
     * DateUtils.getLongTimeByYMD.
     */
    private void refreshTimeView(String position) {
        // Clears all picks so stale times are not checked against the new slot list; the "0"
        // deposit is what confirm treats as no range.
        currentPosition = -1;
        startTime = BigDecimal.ZERO;
        endTime = BigDecimal.ZERO;
        startTimeTv.setText("");
        endTimeTv.setText("");
        depositTv.setText("0");
        canSubscribeAdapter.restPosition();
        canSubscribeList.clear();
        for (CooperationConditionsBean.MemberListBean memberListBean : memberListBeans) {
            long operTime = DateUtils.getLongTimeByYMD(memberListBean.getOperateTime());
            long postionTime = DateUtils.getLongTimeByYMD(position);

            // currentDay is set only when an entry falls on this day, so a day without entries
            // leaves the previous value in place.
            if (operTime == postionTime) {
                currentDay = memberListBean.getOperateTime();
                // Skips entries that are already appointed, so only open slots become choices.
                if (!memberListBean.isIfAppoint()) {
                    canSubscribeList.add(DateUtils.getTime(memberListBean.getStartTime(), "yyyy-MM-dd HH:mm:ss")
                            + "-" + DateUtils.getTime(memberListBean.getEndTime(), "yyyy-MM-dd HH:mm:ss"));
                }
            }
        }
        canSubscribeAdapter.notifyDataSetChanged();
    }

    //获取这一个月里第一天是星期几（星期天算第一天）
    private int getMonthOneDayWeek(Calendar date) {

        //设置日期变化为 1
        date.set(Calendar.DATE, 1);

        //第一天是星期几 = 1号是星期几 - 1
        return date.get(Calendar.DAY_OF_WEEK) - 1;
    }

    //获取 当前月份有多少天
    private int getMonthMaxData(Calendar date) {
        // Actual length of the month, so February gets 28 or 29.
        return date.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * Sets the grid's height to the number of rows times the measured height of one cell.
     */
    public static void setGridViewHeight(GridView gridView, int itemCount) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        // Ceiling of itemCount / 7: 35 cells give 5 rows and 36 give 6.
        int itemCount1 = (itemCount % 7) == 0 ? (itemCount / 7) : (itemCount / 7 + 1);
        int totalHeight = itemCount1;//总共的高度
        // Measures the cell at position 8, which exists for any month because there are at least
        // 28 day cells.
        View listItem = listAdapter.getView(8, null, gridView);
        // measure(0, 0) passes UNSPECIFIED specs, so the cell reports its natural height.
        listItem.measure(0, 0); // 计算子项View的宽高
        totalHeight *= listItem.getMeasuredHeight(); // 统计所有子项的总高度
        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    @Override
    public void onSelect(int position) {
        // Only records the index; existing start and end picks are kept until refreshTimeView
        // runs.
        currentPosition = position;
    }
}
