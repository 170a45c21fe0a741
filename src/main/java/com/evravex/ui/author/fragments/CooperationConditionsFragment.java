/*
 * Shows a member's cooperation terms and a monthly schedule calendar on a page of a MyViewPager.
 * loadData asks the presenter for the terms with empty year, month and day;
 * getNowCooperationSuccess fills price, minimum time and area, keeps the dash-separated field ids
 * and the list of scheduled days, requests all cooperation fields, and redraws the calendar for
 * the cooperation date, the month last picked, or the current month. getCooperationFieldsSuccess
 * keeps only fields listed in fieldIds. A year-month picker on dateTv reloads the terms for the
 * chosen month, and a tap on a scheduled day opens ScheduleActivity, whose result reloads the
 * terms for the returned day.
 */
package com.evravex.ui.author.fragments;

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
import com.evravex.adapter.AuthorDetailsCalendarDateAdapter;
import com.evravex.adapter.CooperationConditionsAdapter2;
import com.evravex.base.BaseMVPFragment;
import com.evravex.bean.AreasDataBean;
import com.evravex.bean.CooperationConditionsBean;
import com.evravex.bean.CooperationFieldsBean;
import com.evravex.bean.DateBean;
import com.evravex.ui.cooperationconditions.CooperationConditionsContract;
import com.evravex.ui.cooperationconditions.CooperationConditionsPresenterImpl;
import com.evravex.ui.schedule.ScheduleActivity;
import com.evravex.utils.DateUtils;
import com.evravex.utils.ToastUtils;
import com.evravex.view.MyViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 达人详情二级页面
 *
 */
public class CooperationConditionsFragment extends BaseMVPFragment<CooperationConditionsPresenterImpl> implements CooperationConditionsContract.CooperationConditionsView {

    private static final int RESULT_CANCELED = 5;
    protected static final int SEND_SMS_REQUEST = 0;

    @BindView(R.id.priceTv)
    TextView priceTv;
    @BindView(R.id.minTimeTv)
    TextView minTimeTv;
    @BindView(R.id.areaTv)
    TextView areaTv;
    @BindView(R.id.cooperationFieldRecyclerview)
    RecyclerView cooperationFieldRecyclerview;
    @BindView(R.id.layout_time)
    LinearLayout layout_time;
    @BindView(R.id.wgvCalendar)
    GridView gridView;
    @BindView(R.id.dateTv)
    TextView dateTv;

    /**
     * Read from the "memberId" argument in initView and sent as text in every terms request.
     */
    private Long memberId;
    private CooperationConditionsAdapter2 adapter;
    private List<CooperationFieldsBean> cooperationList=new ArrayList<>();
    /**
     * Ids of the member's own fields, set from the terms response and read when the field list
     * arrives.
     */
    private String fieldIds[];
    /**
     * Days that have a schedule; null until the first terms response, after which it is never null
     * because a missing list becomes an empty array.
     */
    private String timeList[];
    private TimePickerView pvTime;
    /**
     * Month last chosen in the picker; keeps that month on screen when a response carries no
     * cooperation date.
     */
    private Date selectDate;

    private AuthorDetailsCalendarDateAdapter  calendarDateAdapter;
    /**
     * Cooperation date from the terms response in yyyy-MM-dd form, handed to each new calendar
     * adapter.
     */
    private String selectday;
    MyViewPager vpp;

    public CooperationConditionsFragment(){
    }

    public CooperationConditionsFragment(MyViewPager vpp){
        this.vpp=vpp;
    }

    /**
     * memberId goes into the arguments bundle for initView, while the pager only goes through the
     * constructor; a null memberId throws on unboxing in putLong.
     */
    public static CooperationConditionsFragment getInstance(Long memberId,MyViewPager vpp){
        CooperationConditionsFragment fragment=new CooperationConditionsFragment(vpp);
        Bundle bundle=new Bundle();
        bundle.putLong("memberId",memberId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cooperation_conditions;
    }

    @Override
    protected void loadData() {
        // Passes empty year, month and day; the picker and the ScheduleActivity result later send
        // filled-in values.
        mPresenter.getCooperation(String.valueOf(memberId),"","","");
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        if(vpp!=null){
            // Position 3 ties this root view to the pager's fourth page.
            vpp.setObjectForPosition(getRootView(),3);
        }
        mPresenter=new CooperationConditionsPresenterImpl();
        memberId=getArguments().getLong("memberId");
        cooperationFieldRecyclerview.setLayoutManager(new GridLayoutManager(getActivity(),4));
        adapter=new CooperationConditionsAdapter2(getActivity(),cooperationList);
        cooperationFieldRecyclerview.setAdapter(adapter);
        // Draws the current month at once, before any terms arrive, while timeList and selectday
        // are still null.
        initData(Calendar.getInstance());
        dateTv.setText(DateUtils.getFormatTime("yyyy年MM月",new Date()));
    }

    @OnClick({R.id.dateTv})
    public void click(View view){
        // While layout_time is visible a tap only dismisses an existing picker; otherwise a new
        // picker is built on each tap and shown.
        if(layout_time.getVisibility()==View.VISIBLE){
            if(pvTime!=null){
                pvTime.dismiss();
            }
        }else{
            if(view.getId() == R.id.dateTv){
                initTimePicker();
                pvTime.show();
            }
        }
    }

    /**
     * Builds a year-and-month picker starting at the current month with a range up to the end of
     * 2099; Calendar months are zero-based, so 11 is December.
     */
    private void initTimePicker(){
        Calendar selectedDate = Calendar.getInstance();

        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11 , 31);

        pvTime = new TimePickerBuilder(getActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked date is kept so getNowCooperationSuccess can draw that month; the
                // "yyyy-MM" text split on "-" puts the year in ts[0] and the two-digit month in
                // ts[1].
                selectDate=date;
                String times=getTimes2(date);
                String ts[]=times.split("-");
                mPresenter.getCooperation(String.valueOf(memberId),ts[0],ts[1],"");
            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年","月","","","","")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setTitleSize(21)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setTextXOffset(0, 0, 0, 40, 0, -40)

                .build();

    }


    /**
     * Formats the header label, year then month with the Chinese year and month markers.
     */
    private String getTimes(Date date){
        SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy年MM月");
        return inDateFormat.format(date);
    }

    /**
     * Year-month text that the picker callback splits into two request values.
     */
    private String getTimes2(Date date){
        SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy-MM");
        return inDateFormat.format(date);
    }

    @Override
    public void saveCooperationSuccess(String message) {

    }

    @Override
    public void getNowCooperationSuccess(CooperationConditionsBean cooperationConditionsBean) {
        // Each field is overwritten only when the response holds a value, so a null keeps the
        // earlier text.
        if(cooperationConditionsBean.getPrice()!=null){
            priceTv.setText(cooperationConditionsBean.getPrice());
        }if(cooperationConditionsBean.getLimitTime()!=null){
            minTimeTv.setText(cooperationConditionsBean.getLimitTime());
        }if(cooperationConditionsBean.getAreas()!=null){
            areaTv.setText(cooperationConditionsBean.getAreas());
        }if(cooperationConditionsBean.getFieldIds()!=null){
            // fieldIds is set before the fields are requested below, because
            // getCooperationFieldsSuccess filters on it.
            fieldIds=cooperationConditionsBean.getFieldIds().split("-");
        }if(cooperationConditionsBean.getTimeList()!=null){
            timeList=cooperationConditionsBean.getTimeList();
        }else{
            timeList=new String[]{};
        }

        mPresenter.getCooperationFields();

        // The calendar month comes from the cooperation date first, then the month last picked,
        // then today.
        if(cooperationConditionsBean.getCooperationTime()!=null){
            selectday=cooperationConditionsBean.getCooperationTime();

            Date dateS = null;
            try {
                SimpleDateFormat inDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                // A selectday that does not parse as yyyy-MM-dd throws into the catch below,
                // leaving the header and calendar as they were.
                dateS=inDateFormat.parse(selectday);

                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(dateS);

                dateTv.setText(getTimes(selectedDate.getTime()));

                initData(selectedDate);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }else{

            if(selectDate!=null){
                Calendar selectedDate = Calendar.getInstance();
                selectedDate.setTime(selectDate);

                dateTv.setText(getTimes(selectedDate.getTime()));

                initData(selectedDate);
            }else{
                // With neither date the current month is drawn, but dateTv keeps its earlier
                // label.
                Calendar selectedDate = Calendar.getInstance();
                initData(selectedDate);
            }
        }



    }

    @Override
    public void getNowCooperationFailed(String errorMsg) {

    }

    @Override
    public void getCooperationFieldsSuccess(List<CooperationFieldsBean> cooperationFieldsBeans) {
        // Rebuilt on each response so repeated loads do not pile up entries.
        cooperationList.clear();
        for(CooperationFieldsBean bean:cooperationFieldsBeans){
            CooperationFieldsBean bean1=new CooperationFieldsBean();
            bean1.setId(bean.getId());
            bean1.setField(bean.getField());

            if(fieldIds!=null&&fieldIds.length>0){
                for(String id:fieldIds){
                    // Only fields whose id is in fieldIds are added, marked type 1; an id listed
                    // twice adds that field twice.
                    if(bean.getId().equals(id)){
                        bean1.setType(1);
                        cooperationList.add(bean1);
                    }
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(String errorMsg) {

    }

    /**
     * Builds the month grid with one empty DateBean for each weekday before the 1st, then one per
     * day, and gives it a new adapter that marks selectday and timeList. For a 30-day month whose
     * 1st is a Wednesday, 3 blanks plus 30 days make 33 cells.
     */
    public void initData(Calendar selectedDate){
        /*当月数据*/
        List<DateBean> monthList=new ArrayList<DateBean>();
        //向前补充空格
        int week = getMonthOneDayWeek(selectedDate);//一个月第一天的星期
        for (int i = 0; i < week; i++) {
            monthList.add(new DateBean(0, 0, 0));
        }
        int monthMaxData = getMonthMaxData(selectedDate);//一个月最大天数
        for (int i=0;i<monthMaxData;i++){
            // Calendar.MONTH is zero-based, hence the + 1.
            monthList.add(new DateBean(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH) + 1, i + 1));
        }

        calendarDateAdapter  = new  AuthorDetailsCalendarDateAdapter(getActivity(),monthList,selectday,timeList);
        calendarDateAdapter.setOnItemClickListener(new AuthorDetailsCalendarDateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int postion,String selectday,String y,String m,String d) {

                // Only days listed in timeList open ScheduleActivity with year, month and day
                // extras and request code 1; any other day shows a no-schedule toast.
                if(DateUtils.isHave(timeList,selectday)){
                    Intent intent=new Intent(getActivity(), ScheduleActivity.class);
                    intent.putExtra("memberId",memberId);
                    intent.putExtra("year",y);
                    intent.putExtra("month",m);
                    intent.putExtra("day",d);
                    startActivityForResult(intent,1);
                }else{
                    ToastUtils.show("无档期");
                }
            }
        });
        gridView.setAdapter(calendarDateAdapter);
        // Sizing must follow setAdapter, because setGridViewHeight reads the adapter back from the
        // grid.
        setGridViewHeight(gridView, monthList.size());

    }


    /**
     * Moves the passed calendar to day 1 and returns its weekday as 0 for Sunday through 6 for
     * Saturday; the caller's calendar stays in the same month, so getMonthMaxData gets the same
     * result afterwards.
     */
    private int getMonthOneDayWeek(Calendar selectedDate) {
        selectedDate.set(Calendar.DATE, 1);
        int i = selectedDate.get(Calendar.DAY_OF_WEEK);
        int week = i - 1;
        return week;
    }

    private int getMonthMaxData(Calendar selectedDate) {
        int monthMaxData = selectedDate.getActualMaximum(Calendar.DAY_OF_MONTH);
        return monthMaxData;
    }

    /**
     * Sizes the grid to show all rows at once: rows is total divided by 7 rounded up, times the
     * height of one cell. For 33 cells, 33 / 7 is 4 remainder 5, so 5 rows; the cell at position 8
     * is measured with unspecified size limits.
     */
    public static void setGridViewHeight(GridView gridView, int total) {
        ListAdapter adapter = gridView.getAdapter();
        // Returns without change when the grid has no adapter yet.
        if (adapter == null) {
            return;
        }

        int rows = 0;
        if (total % 7 == 0) {
            rows = total / 7;
        } else {
            rows = (total / 7) + 1;
        }
        View listItem = adapter.getView(8, null, gridView);
        listItem.measure(0, 0);
        int totalHeight =   listItem.getMeasuredHeight() * rows;

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Reloads only for request code 1 with result code 5, using the member id and date that
        // the schedule page returned as strings.
        if(requestCode==1&&resultCode==5){
            Bundle bundle=data.getExtras();
            String memberId=bundle.getString("memberId");
            String y=bundle.getString("year");
            String m=bundle.getString("month");
            String d=bundle.getString("day");

            mPresenter.getCooperation(memberId,y,m,d);
        }
    }

    @Override
    public void getAreaAddressSuccess(AreasDataBean areasDataBean) {

    }
}
