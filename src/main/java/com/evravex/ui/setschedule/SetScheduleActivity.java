/*
 * Lets the user edit the bookable time slots of one day, picked from a month calendar grid, and
 * hands the edited list back to the screen that started it. start() passes in every day's entries
 * (scheduleList), the chosen day as "yyyy-MM-dd" and a minimum time string. nowList holds only the
 * selected day's entries and backs both recycler adapters; its first entry is edited through
 * startTimeTv/endTimeTv and the rest through list rows. Removed entries that carry an id are kept
 * in deleteList as id-only beans. On save, scheduleList gets the day's entries swapped for
 * nowList, deleteList is appended, and the list is returned through setResult.
 */
package com.evravex.ui.setschedule;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evravex.R;
import com.evravex.adapter.AddAppointmentRecycleAdapter;
import com.evravex.adapter.AppointmentRecycleAdapter;
import com.evravex.adapter.CalendarDateAdapter2;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.DateBean;
import com.evravex.bean.ScheduleListBean;
import com.evravex.ui.cooperationconditions.CooperationConditionsPresenterImpl;
import com.evravex.utils.ToastUtils;
import com.evravex.view.ResetDialog;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

/**
 * Every picker is drawn inside layout_time, and that view's visibility is what click() checks to
 * decide whether a click should only close the open picker.
 */
public class SetScheduleActivity extends BaseMVPActivity {

    /**
     * Container passed to setDecorView for each picker; VISIBLE means a picker is open.
     */
    @BindView(R.id.layout_time)
    LinearLayout layout_time;
    @BindView(R.id.dateTv)
    TextView dateTv;
    /**
     * Month grid of seven columns, filled by initData and resized by setGridViewHeight.
     */
    @BindView(R.id.wgvCalendar)
    GridView gridView;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    /**
     * startTimeTv and endTimeTv hold "HH:mm" for nowList's first entry; an empty string means
     * unset and blocks add and save.
     */
    @BindView(R.id.startTimeTv)
    TextView startTimeTv;
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;
    /**
     * Shown only when the selected day has no entries.
     */
    @BindView(R.id.noTimeTv)
    TextView noTimeTv;

    private CalendarDateAdapter2 calendarDateAdapter;
    /**
     * Selected day as "yyyy-MM-dd"; it is matched against operateTime by string equality and split
     * on "-" in initData.
     */
    private String selectday;
    /**
     * Entries for all days. initViews replaces this instance with the one from the Intent.
     */
    private ArrayList<ScheduleListBean> scheduleList=new ArrayList<>();
    /**
     * Both adapters are built on this same instance, so updateData clears and refills it in place
     * rather than reassigning it.
     */
    private ArrayList<ScheduleListBean> nowList=new ArrayList<>();
    /**
     * Holds id-only copies of persisted entries the user removed; appended to scheduleList on save
     * so the deletions reach the caller.
     */
    private ArrayList<ScheduleListBean> deleteList=new ArrayList<>();
    private AddAppointmentRecycleAdapter addAdapter;
    private AppointmentRecycleAdapter appointmentRecycleAdapter;
    /**
     * Rebuilt by one of the initTimePicker overloads each time a picker opens, so its callback
     * matches the field being edited.
     */
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    private String dateStr;
    private String minTimeStr;

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_set_schedule;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // start() puts an ArrayList under this key, so the cast matches what it sends.
        scheduleList= (ArrayList<ScheduleListBean>) getIntent().getSerializableExtra("scheduleList");
        dateStr=(getIntent().getStringExtra("dateStr"));
        minTimeStr=(getIntent().getStringExtra("minTimeStr"));
        selectday=dateStr;
        mPresenter = new CooperationConditionsPresenterImpl();

        initEvent();
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(dateStr);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            dateTv.setText(getTimes(calendar.getTime()));
            // initData reads scheduleList and selectday, so both must be assigned above first. If
            // dateStr fails to parse, the exception is printed and the title and grid stay empty
            // while setup continues.
            initData(calendar);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Three-column staggered layout for the read-only slot view.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        appointmentRecycleAdapter=new AppointmentRecycleAdapter(this,nowList);
        recyclerView.setAdapter(appointmentRecycleAdapter);
        recyclerView.setNestedScrollingEnabled(false);


        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        // Shares nowList with appointmentRecycleAdapter, so one change to the list shows in both
        // views.
        addAdapter=new AddAppointmentRecycleAdapter(this,nowList);
        recyclerView2.setAdapter(addAdapter);
        // Must run after both adapters exist, because updateData notifies both of them.
        updateData();
        // type 1 picks a row's start time, type 2 its end time, and any other value deletes the
        // row. The callback position maps to nowList index positon+1, because nowList's element 0
        // is edited through the header fields instead.
        addAdapter.setOnItemClickListener(new AddAppointmentRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int positon,int type) {
                if(type==1){
                    layout_time.setVisibility(View.VISIBLE);
                    initTimePicker(positon,true);
                    pvTime.show();
                }else if(type==2){
                    // A row's end time can be picked only after that row has a start time.
                    if(nowList.get(positon+1).getStartTime().isEmpty()){
                        ToastUtils.show("请选择开始时间");
                        return;
                    }
                    layout_time.setVisibility(View.VISIBLE);
                    initTimePicker(positon,false);
                    pvTime.show();
                }else {
                    // Only entries with an id are recorded for deletion; new, unsaved entries are
                    // just dropped from the list.
                    if(nowList.get(positon+1).getId()!=null){
                        ScheduleListBean scheduleListBean=new ScheduleListBean(nowList.get(positon+1).getId());
                        deleteList.add(scheduleListBean);
                    }
                    nowList.remove(positon+1);
                }
            }
        });
    }

    /**
     * Rebuilds nowList from scheduleList for selectday, refreshes both adapters and loads the
     * first entry's times into the header fields.
     */
    private void updateData() {

        nowList.clear();
        for (ScheduleListBean scheduleListBean:scheduleList){
            if(scheduleListBean.getOperateTime().equals(selectday)){
                nowList.add(scheduleListBean);
            }
        }
        addAdapter.notifyDataSetChanged();
        appointmentRecycleAdapter.notifyDataSetChanged();
        if(nowList.size()>0){
            noTimeTv.setVisibility(View.GONE);
            // Pulls "HH:mm" out of "yyyy-MM-dd HH:mm:ss" by taking the text between the first
            // space and the last colon, e.g. "yyyy-MM-dd 09:30:00" gives "09:30". The length check
            // skips blank values.
            if(nowList.get(0).getStartTime()!=null&&nowList.get(0).getStartTime().length()>4){
                String startTime = nowList.get(0).getStartTime().substring(nowList.get(0).getStartTime().indexOf(" ")+1, nowList.get(0).getStartTime().lastIndexOf(":"));
                startTimeTv.setText(startTime);
            }
            if(nowList.get(0).getEndTime()!=null&&nowList.get(0).getEndTime().length()>4){
                String endTime = nowList.get(0).getEndTime().substring(nowList.get(0).getEndTime().indexOf(" ")+1, nowList.get(0).getEndTime().lastIndexOf(":"));
                endTimeTv.setText(endTime);
            }
        }else {
            // Clearing these makes the empty-text checks in addTv and save apply to a day with no
            // entries.
            startTimeTv.setText("");
            endTimeTv.setText("");

            noTimeTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @OnClick({R.id.backIb, R.id.dateTv,  R.id.reset, R.id.addTv,R.id.save,R.id.startTimeTv,R.id.endTimeTv})
    public void click(View view){

        // While a picker is open, any bound click just closes it and is used up.
        if(layout_time.getVisibility()==View.VISIBLE){
            layout_time.setVisibility(View.GONE);
            if (null != pvOptions) {
                pvOptions.dismiss();
            }
            if (null != pvTime) {
                pvTime.dismiss();
            }
            return;
        }
        switch (view.getId()){
            case R.id.backIb:
                finish();
                break;
            case R.id.startTimeTv:
                layout_time.setVisibility(View.VISIBLE);
                // type 1 writes the start time with no ordering check; type 2, used below, rejects
                // end times earlier than the start.
                initTimePicker(startTimeTv,1);
                pvTime.show();
                break;
            case R.id.endTimeTv:
                if(startTimeTv.getText().toString().isEmpty()){
                    ToastUtils.show("请选择开始时间");
                    return;
                }
                layout_time.setVisibility(View.VISIBLE);
                initTimePicker(endTimeTv,2);
                pvTime.show();
                break;
            case R.id.dateTv:
                layout_time.setVisibility(View.VISIBLE);
                // The no-argument overload opens a year/month picker that reloads the grid.
                initTimePicker();
                pvTime.show();
                break;
            case R.id.reset:
                // After confirmation, deletes every selectday entry from scheduleList and records
                // the persisted ones in deleteList.
                new ResetDialog.Builder(this).setOnSheetItemClickListener(new ResetDialog.OnSureClickListener() {
                    @Override
                    public void onClick(ResetDialog dialog, boolean isSure) {
                        dialog.dismiss();
                        if(isSure){
                            // Removing through the iterator avoids a
                            // ConcurrentModificationException while walking scheduleList.
                            for (Iterator<ScheduleListBean> iterator = scheduleList.iterator(); iterator.hasNext(); ){
                                ScheduleListBean bean = iterator.next();
                                if(bean.getOperateTime().equals(selectday)){
                                    if(bean.getId()!=null){
                                        deleteList.add(new ScheduleListBean(bean.getId()));
                                    }
                                    iterator.remove();
                                }
                            }
                            // Rebuilds nowList from the trimmed scheduleList, which also clears
                            // the header fields and shows noTimeTv.
                            updateData();
                        }
                    }
                }).build().show();
                break;
            case R.id.addTv:
                String startTime = startTimeTv.getText().toString();
                if(startTime.isEmpty()){
                    ToastUtils.show("请选择可预约时间");
                    return;
                }
                String endTime = endTimeTv.getText().toString();
                if(endTime.isEmpty()){
                    ToastUtils.show("请选择可预约时间");
                    return;
                }
                // On an empty day, adds the header entry built from the two fields ("selectday
                // HH:mm:00") and then one blank row. Otherwise it adds only a blank row, whose
                // times are set later through its row pickers.
                if(nowList.size()==0){
                    ScheduleListBean scheduleListBean=new ScheduleListBean();
                    scheduleListBean.setOperateTime(selectday);
                    scheduleListBean.setStartTime(selectday+" "+startTime+":00");
                    scheduleListBean.setEndTime(selectday+" "+endTime+":00");
                    nowList.add(scheduleListBean);
                    scheduleListBean=new ScheduleListBean();
                    scheduleListBean.setOperateTime(selectday);
                    nowList.add(scheduleListBean);
                }else {
                    ScheduleListBean scheduleListBean=new ScheduleListBean();
                    scheduleListBean.setOperateTime(selectday);
                    nowList.add(scheduleListBean);
                }
                addAdapter.notifyDataSetChanged();
                break;
            case R.id.save:
                startTime = startTimeTv.getText().toString();
                if(startTime.isEmpty()){
                    ToastUtils.show("请选择开始时间");
                    return;
                }
                endTime = endTimeTv.getText().toString();
                if(endTime.isEmpty()){
                    ToastUtils.show("请选择结束时间");
                    return;
                }
                // Writes the header fields into nowList's first entry, or creates that entry, in
                // the same "selectday HH:mm:00" form the pickers produce.
                if(nowList.size()==0){
                    ScheduleListBean scheduleListBean=new ScheduleListBean();
                    scheduleListBean.setOperateTime(selectday);
                    scheduleListBean.setStartTime(selectday+" "+startTime+":00");
                    scheduleListBean.setEndTime(selectday+" "+endTime+":00");
                    nowList.add(scheduleListBean);
                }else {
                    nowList.get(0).setOperateTime(selectday);
                    nowList.get(0).setStartTime(selectday+" "+startTimeTv.getText()+":00");
                    nowList.get(0).setEndTime(selectday+" "+endTimeTv.getText()+":00");
                }
                // Drops selectday's old entries before adding nowList, so the day's entries are
                // not duplicated in the result.
                for (Iterator<ScheduleListBean> iterator = scheduleList.iterator(); iterator.hasNext(); ){
                    if(iterator.next().getOperateTime().equals(selectday)){
                        iterator.remove();
                    }
                }
                if(nowList.size()>0){
                    scheduleList.addAll(nowList);
                }
                if(deleteList.size()>0){
                    scheduleList.addAll(deleteList);
                }
                // Sends the list back under the same "scheduleList" key that start() uses for
                // input.
                Intent intent = new Intent();
                intent.putExtra("scheduleList",scheduleList);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    /**
     * Builds an hour/minute picker that writes "HH:mm" into textView. With type 2, a time earlier
     * than startTimeTv is refused: with a start of 10:00, choosing 09:30 shows a toast and leaves
     * the text unchanged. An equal time passes, since the check is strict.
     */
    private void initTimePicker( TextView textView, int type) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        // The setType flags follow the picker's year, month, day, hour, minute, second order, so
        // only hour and minute columns are shown.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                layout_time.setVisibility(View.GONE);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String time = sdf.format(date);
                try {
                    // If parsing fails, the exception is printed and the chosen time is still
                    // written, because the catch falls through to setText.
                    if(type==2){
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        Date date1 = sdf2.parse(selectday + " " + startTimeTv.getText().toString()+":00");
                        Date date2 = sdf2.parse(selectday + " " + time+":00");
                        if (date1.getTime()>date2.getTime()) {
                            ToastUtils.show("选择时间需大于"+startTimeTv.getText().toString());
                            return;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                textView.setText(time);
            }
        }).setType(new boolean[]{false,false,false, true, true, false})
                .setLabel("","","","时","分","")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setTitleSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(layout_time)
                .build();
    }

    /**
     * Row version of the time picker: isTime true sets the start of nowList[positon+1], and false
     * checks the pick against that row's start before setting its end. Times are stored as
     * "selectday HH:mm:00".
     */
    private void initTimePicker(int positon,boolean isTime) {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                layout_time.setVisibility(View.GONE);
                SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                String time = sdf.format(date);
                if(isTime){
                    nowList.get(positon+1).setStartTime(selectday+" "+time+":00");
                }else{
                    try {
                        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // If the row's start cannot be parsed, the catch prints the error and the
                        // end time is still stored below.
                        Date date1 = sdf2.parse(nowList.get(positon + 1).getStartTime());
                        Date date2 = sdf2.parse(selectday + " " + time+":00");
                        if (date1.getTime()>date2.getTime()) {
                            ToastUtils.show("选择时间需大于"+nowList.get(positon + 1).getStartTime());
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    nowList.get(positon+1).setEndTime(selectday+" "+time+":00");
                }
                // Both adapters share nowList, so both are refreshed, and noTimeTv is hidden now
                // that an entry has a time.
                addAdapter.notifyDataSetChanged();
                appointmentRecycleAdapter.notifyDataSetChanged();
                noTimeTv.setVisibility(View.GONE);
                layout_time.setVisibility(View.GONE);
            }
        }).setType(new boolean[]{false,false,false, true, true, false})
                .setLabel("","","","时","分","")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setTitleSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(layout_time)
                .build();
    }

    /**
     * The year/month picker's range runs from now to the end of 2099; month 11 is December because
     * Calendar months start at 0.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099,11,31);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Reloads the grid for the chosen month. selectday is unchanged, so a cell is
                // highlighted only if that day falls in the shown month.
                dateTv.setText(getTimes(date));
                layout_time.setVisibility(View.GONE);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                initData(calendar);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年","月","","","","")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setTitleSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(layout_time)
                .build();
    }

    /**
     * 将日期格式化为年月
     * @param date
     * @return
     */
    private String getTimes(Date date){
        // Title text for the month shown, year then month.
        DateFormat formatter = new SimpleDateFormat("yyyy年MM月");
        return formatter.format(date);
    }

    /**
     * The grid's own item listener does nothing; day clicks are handled by the
     * CalendarDateAdapter2 listener set in initData.
     */
    private void initEvent() {

        gridView.getSelectedItem();
        gridView.setOnItemClickListener(new android.widget.AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            }
        });
    }

    /**
     * Builds the month's cells: blanks up to the weekday of day 1, then one cell per day. Type 0
     * is a plain day, 1 a day with entries and 2 the selected day; the selected day is set last,
     * so it wins over 1.
     */
    public void initData(Calendar calendar) {
        // arraylist中添加很多bean类
        final ArrayList<DateBean> data = new ArrayList<>();

        // 获取当前月的天数
        int month_max_day = getMonthMaxData(calendar);

        // 获取当前月1号是星期几
        int month_oneday_week = getMonthOneDayWeek(calendar);

        // 补充空天数 一号不是星期天
        for (int i = 0; i < month_oneday_week; i++) {
            // Blank placeholder cells. For a month whose 1st is a Wednesday, DAY_OF_WEEK 4 minus 1
            // gives 3 blanks, so the columns start on Sunday.
            data.add(new DateBean(0,0,0));
        }

        for (int i = 0; i < month_max_day; i++) {
            // Month plus one turns Calendar's 0-based month into the 1-based month found in
            // "yyyy-MM-dd" strings.
            data.add(new DateBean(calendar.get(Calendar.YEAR),calendar.get(Calendar.MONTH)+1,i+1));
        }

        for(int i=0;i<data.size();i++){
            data.get(i).setType(0);
            if(scheduleList.size()>0){
                for (ScheduleListBean scheduleListBean:scheduleList){
                    // operateTime must be "yyyy-MM-dd"; parseInt turns "05" into 5 so it compares
                    // with the cell's numbers.
                    String[] split = scheduleListBean.getOperateTime().split("-");
                    if(data.get(i).getYear()==Integer.parseInt(split[0])&&data.get(i).getMonth()==Integer.parseInt(split[1])&&data.get(i).getDay()==Integer.parseInt(split[2]))
                    {
                        data.get(i).setType(1);
                    }
                }
            }
            if(selectday!=null){
                String[] split = selectday.split("-");
                if(data.get(i).getYear()==Integer.parseInt(split[0])&&data.get(i).getMonth()==Integer.parseInt(split[1])&&data.get(i).getDay()==Integer.parseInt(split[2]))
                {
                    data.get(i).setType(2);
                }
            }
        }
        calendarDateAdapter = new CalendarDateAdapter2(this,data);
        gridView.setAdapter(calendarDateAdapter);
        // Must follow setAdapter, because setGridViewHeight returns early when the grid has no
        // adapter.
        setGridViewHeight(gridView, data.size());

        calendarDateAdapter.setOnItemClickListener(new CalendarDateAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String clickDateStr) {
                // Writes the current nowList back into scheduleList for the day being left before
                // switching. Without this, updateData would rebuild from the stale list and lose
                // unsaved edits.
                for (Iterator<ScheduleListBean> iterator = scheduleList.iterator(); iterator.hasNext(); ){
                    if(iterator.next().getOperateTime().equals(selectday)){
                        iterator.remove();
                    }
                }
                scheduleList.addAll(nowList);
                for(int i=0;i<data.size();i++){
                    data.get(i).setType(0);
                    if(scheduleList.size()>0){
                        for (ScheduleListBean scheduleListBean:scheduleList){
                            String[] split = scheduleListBean.getOperateTime().split("-");
                            if(data.get(i).getYear()==Integer.parseInt(split[0])&&data.get(i).getMonth()==Integer.parseInt(split[1])&&data.get(i).getDay()==Integer.parseInt(split[2]))
                            {
                                data.get(i).setType(1);
                            }
                        }
                    }
                }
                // Marks types again from the updated scheduleList, then sets the clicked cell as
                // selected.
                data.get(position).setType(2);
                calendarDateAdapter.notifyDataSetChanged();
                // selectday changes before updateData, which filters by it.
                selectday=clickDateStr;
                updateData();
            }
        });
    }

        // 获取当月1号是星期几
        private int getMonthOneDayWeek(Calendar calendar) {
            // 设置为1号
            calendar.set(Calendar.DATE, 1);
            // 获取星期 1-7
            int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        // week runs from 0 for Sunday to 6 for Saturday, and the caller's calendar is left set to
        // day 1 of its month.
        return week;
    }

    // 获取当月有多少天
    private int getMonthMaxData(Calendar calendar) {
        // Gives 28 to 31 for the calendar's month, leap years included.
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    /*
     * GridView 解决内容过多 不能全部显示 自适应重新定义 GridView 的 高度
     *
     * 参数：1 GridView 2 日历显示的 总条数（比如10月有34条）
     */
    public static void setGridViewHeight(GridView gridView, int data_count) {
        // Sets the grid's height to rows times one item's measured height, so the grid shows every
        // row without scrolling inside its parent.
        ListAdapter listAdapter = gridView.getAdapter();

        if (listAdapter == null) {
            return;
        }
        int colmun = 7;
        int totalHeight = 0;
        // Rows are rounded up: 34 cells give 34 / 7 = 4, remainder 6, so 5 rows.
        int temp = data_count / 7;
        if (data_count % colmun != 0) {
            temp += 1;
        }
        for (int i = 0; i < temp; i++) {
            // Every row is measured from the item at position 8, so rows are taken to be the same
            // height; that position exists because every month has at least 28 cells.
            View listItem = listAdapter.getView(8, null, gridView);
            // Measuring with 0, 0 uses unspecified specs, so the item reports its natural height.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    /**
     * Opens this screen with request code 1; the caller gets the edited list back under
     * "scheduleList". selectday must be "yyyy-MM-dd", because initViews parses it with that
     * pattern.
     */
    public static void start(Activity activity, ArrayList<ScheduleListBean> scheduleList, String selectday, String minTimeStr) {
        Intent intent = new Intent(activity, SetScheduleActivity.class);
        intent.putExtra("scheduleList", scheduleList);
        intent.putExtra("dateStr", selectday);
        intent.putExtra("minTimeStr", minTimeStr);
        activity.startActivityForResult(intent,1);
    }
}
