/*
 * Edits one member's cooperation settings and sends them as one JSON request: price, minimum
 * duration, region, selected fields and the bookable time ranges for a chosen day. Loading goes
 * through the presenter. getCooperation answers in getNowCooperationSuccess, which fills the form
 * and rebuilds the month grid, and only then asks for the field list, so
 * getCooperationFieldsSuccess can mark fields against the fieldIds just parsed. Every picker is
 * drawn into the shared layout_time container, and click() treats a visible container as "close
 * the open picker" before it handles anything else. The time ranges live in nowList, which both
 * schedule adapters were given. Its first entry is the range edited through startTimeTv/endTimeTv,
 * and loaded entries removed by the user are collected in deleteList until save.
 */
package com.evravex.ui.cooperationconditions;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.evravex.R;
import com.evravex.adapter.AddAppointmentRecycleAdapter;
import com.evravex.adapter.AppointmentRecycleAdapter;
import com.evravex.adapter.CalendarDateAdapter;
import com.evravex.adapter.CooperationConditionsAdapter;
import com.evravex.base.BaseMVPActivity;
import com.evravex.bean.AreasDataBean;
import com.evravex.bean.CooperationConditionsBean;
import com.evravex.bean.CooperationFieldsBean;
import com.evravex.bean.DateBean;
import com.evravex.bean.ScheduleListBean;
import com.evravex.utils.ToastUtils;
import com.evravex.view.PromptDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONObject;

/**
 * 合作设置
 */

public class CooperationConditionsActivity extends BaseMVPActivity<CooperationConditionsPresenterImpl> implements CooperationConditionsContract.CooperationConditionsView {

    @BindView(R.id.priceEdt)
    EditText priceEdt;
    @BindView(R.id.dateTv)
    TextView dateTv;
    @BindView(R.id.layout_time)
    RelativeLayout layout_time;
    @BindView(R.id.timeTv)
    TextView timeTv;
    @BindView(R.id.countryTv)
    TextView countryTv;
    @BindView(R.id.cityTv)
    TextView cityTv;
    @BindView(R.id.provinceTv)
    TextView provinceTv;
    @BindView(R.id.overseasCountryEdt)
    EditText overseasCountryEdt;
    @BindView(R.id.overseasProvinceEdt)
    EditText overseasProvinceEdt;
    @BindView(R.id.overseasCityEdt)
    EditText overseasCityEdt;
    @BindView(R.id.timeLayout)
    LinearLayout timeLayout;
    @BindView(R.id.overseasLayout)
    LinearLayout overseasLayout;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Field choices for the grid adapter. An entry's type is 1 when selected and 0 otherwise, and
     * save sends the ids of the type-1 entries.
     */
    private List<CooperationFieldsBean> cooperationList = new ArrayList<>();
    private CooperationConditionsAdapter adapter;
    /**
     * Field ids from the loaded settings, split on "-". It is an empty array when the response has
     * none.
     */
    private String[] fieldIds;
    private CooperationConditionsBean cooperationConditionsBean;
    /**
     * Read from the launch intent in initViews and sent with every load and save request.
     */
    private String memberId;
    /**
     * Areas from the latest area response. initAddressSelector maps a picker index straight into
     * this list, so its order must match the names last given to the picker.
     */
    private List<AreasDataBean.AreasBean> areasList = new ArrayList<>();
    /**
     * Both schedule adapters hold nowList, so every change to nowList is followed by
     * notifyDataSetChanged on both.
     */
    private AppointmentRecycleAdapter appointmentRecycleAdapter;  //可预约
    private AddAppointmentRecycleAdapter addAdapter;//可预约
    @BindView(R.id.startTimeTv)
    TextView startTimeTv; //开始时间
    @BindView(R.id.endTimeTv)
    TextView endTimeTv;//结束时间
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;
    @BindView(R.id.wgvCalendar)
    GridView gridView;
    @BindView(R.id.noTimeTv)
    TextView noTimeTv;
    /**
     * Dates handed to CalendarDateAdapter. It is an empty array when the response has none.
     */
    private String[] timeList;  //可预约日历
    /**
     * Used as the first area code only for the domestic region; overseas saves send fixed codes
     * instead.
     */
    private String countryCode="000000";//默认中国
    /**
     * Province and city codes for the domestic region, filled from the area picker or from the
     * loaded areaCodes. A blank province code blocks opening the city picker.
     */
    private String provinceCode=" ";
    private String cityCode=" ";
    /**
     * Filled on save with three area codes and three area names, each set joined with "-" by
     * formatParameter.
     */
    private String[] codes;
    private String[] areaInfos;

    /**
     * pvOptions serves the duration and country pickers, and adressPvOptions serves the province
     * and city pickers. Each is rebuilt before it is shown.
     */
    OptionsPickerView pvOptions;
    OptionsPickerView adressPvOptions;

    private List<String> minTimeData;
    private List<String> countryData;
    private List<String> provinceData;
    private List<String> cityData;

    /**
     * Loaded ranges whose end time has not passed. updateData copies them into nowList, and the
     * start and end buttons check the first entry for a booking.
     */
    private ArrayList<ScheduleListBean> scheduleList=new ArrayList<>();
    private List<CooperationConditionsBean.MemberListBean> memberList=new ArrayList<>();
    private ArrayList<ScheduleListBean> nowList=new ArrayList<>();//可预约集合
    /**
     * Holds beans that carry only an id, for loaded entries removed in the row editor. It is
     * cleared on each reload and appended to the saved list.
     */
    private ArrayList<ScheduleListBean> deleteList=new ArrayList<>();//需要删除的集合
    /**
     * Day being edited, as yyyy-MM-dd. It is set from the response's cooperationTime and from
     * calendar taps, and it prefixes every time written into nowList.
     */
    private String selectday;
    private CalendarDateAdapter calendarDateAdapter;

    /**
     * These flags tell getAreaAddressSuccess and the address picker whether the pending area
     * request is for provinces or for cities. click sets exactly one of them before each request.
     */
    private boolean isProvince=false;
    private boolean isCity=false;
    private int countryType=-1;//-1代表未选择，0代表中国，1代表国外

    /**
     * Launches the screen; initViews reads the memberId extra back.
     */
    public static void start(Activity activity, String memberId) {
        Intent intent = new Intent(activity, CooperationConditionsActivity.class);
        intent.putExtra("memberId", memberId);
        activity.startActivity(intent);
    }

    @Override
    protected void loadData() {
        // The first load sends empty from, to and time values; calendar taps later send the values
        // supplied by CalendarDateAdapter.
        mPresenter.getCooperation(memberId,"","","");
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        memberId = getIntent().getStringExtra("memberId");
        mPresenter = new CooperationConditionsPresenterImpl();
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        adapter = new CooperationConditionsAdapter(this, cooperationList);
        recyclerView.setAdapter(adapter);
        // Nested scrolling is off so the grid moves with the page instead of scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);

        //可预约
        recyclerView2.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        appointmentRecycleAdapter = new AppointmentRecycleAdapter(this, nowList);// 可预约档期
        recyclerView2.setAdapter(appointmentRecycleAdapter);
        recyclerView2.setNestedScrollingEnabled(false);

        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        addAdapter=new AddAppointmentRecycleAdapter(this,nowList);//添加档期 可编辑
        recyclerView3.setAdapter(addAdapter);
        // Row callbacks: type 1 edits a row's start time, type 2 its end time, and any other type
        // deletes the row. The row position is one less than its nowList index, because index 0 is
        // the range edited through startTimeTv/endTimeTv.
        addAdapter.setOnItemClickListener(new AddAppointmentRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, int type) {
                if(type==1){
                    // A booked range cannot be edited.
                    if(nowList.get(position+1).getIfAppoint()){
                        ToastUtils.show("该档期已预约，无法修改");
                        return;
                    }
                    layout_time.setVisibility(View.VISIBLE);
                    //设置开始时间
                    initTimePicker(position,true);
                    pvTime.show();
                }else if(type==2){
                    if(nowList.get(position+1).getIfAppoint()){
                        ToastUtils.show("该档期已预约，无法修改");
                        return;
                    }
                    // An end time needs a start time first, because the end picker compares
                    // against the stored start.
                    if(nowList.get(position+1).getStartTime().isEmpty()){
                        ToastUtils.show("请选择开始时间");
                        return;
                    }
                    //设置结束时间
                    layout_time.setVisibility(View.VISIBLE);
                    initTimePicker(position,false);
                    pvTime.show();
                }else{
                    // Only entries that came from the server carry an id. New rows are simply
                    // dropped, while loaded ones are queued so that save sends their deletion.
                    if(nowList.get(position+1).getId()!=null){
                        //如果删除的不是新增项，则添加到删除集合中，
                        ScheduleListBean bean=new ScheduleListBean(nowList.get(position+1).getId());
                        deleteList.add(bean);
                    }
                    nowList.remove(position+1);
                    appointmentRecycleAdapter.notifyDataSetChanged();
                    addAdapter.notifyDataSetChanged();
                }
            }
        });

        // The price accepts at most two digits after the decimal point.
        watchEditView(priceEdt,2);
        minTimeData = new ArrayList<>();
        // Minimum duration choices run from "1" to "23". The picked string goes into timeTv and is
        // sent as limitTime.
        for (int i = 1; i < 24; i++) {
            minTimeData.add(String.valueOf(i));
        }
        countryData=new ArrayList<>();
        // Order matters, because initSelector treats index 0 as China and any other index as
        // overseas.
        countryData.add("中国");
        countryData.add("海外");

        initEvent();
        Calendar calendar = Calendar.getInstance();
        // Shows the current month until the loaded day replaces it.
        dateTv.setText(getTimes(calendar.getTime()));

        adapter.setOnItemClickListener(new CooperationConditionsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String id) {
                // A tap toggles the field between selected (1) and not selected (0); save reads
                // these flags directly.
                if (cooperationList.get(position).getType() == 0) {
                    cooperationList.get(position).setType(1);
                } else {
                    cooperationList.get(position).setType(0);
                }
                adapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Replaces nowList with the filtered loaded ranges. It shows the first range in the start and
     * end buttons, or clears them and shows the empty notice when there are none.
     */
    private void updateData() {
        nowList.clear();
        nowList.addAll(scheduleList);
        addAdapter.notifyDataSetChanged();
        appointmentRecycleAdapter.notifyDataSetChanged();
        if(nowList.size()>0){
            noTimeTv.setVisibility(View.GONE);
            // The null and length checks skip missing or very short values so the cut below has
            // text to work on.
            if(nowList.get(0).getStartTime()!=null&&nowList.get(0).getStartTime().length()>4){
                // Start times look like "<day> HH:mm:ss". Cutting from after the first space to the
                // last colon keeps the hours and minutes, so "<day> 09:30:00" gives "09:30".
                String startTime = nowList.get(0).getStartTime().substring(nowList.get(0).getStartTime().indexOf(" ") + 1, nowList.get(0).getStartTime().lastIndexOf(":"));
                startTimeTv.setText(startTime);
            }
            // Same cut as for the start time, keeping HH:mm.
            if(nowList.get(0).getEndTime()!=null&&nowList.get(0).getEndTime().length()>4){
                String endTime = nowList.get(0).getEndTime().substring(nowList.get(0).getEndTime().indexOf(" ") + 1, nowList.get(0).getEndTime().lastIndexOf(":"));
                endTimeTv.setText(endTime);
            }
        }else{
            startTimeTv.setText("");
            endTimeTv.setText("");
            noTimeTv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String msg) {
        ToastUtils.show(msg);
    }

    @Override
    public void getNowCooperationSuccess(CooperationConditionsBean cooperationConditionsBean) {
        // Fills the form from a loaded settings record. For price and limitTime, null and the text
        // "null" both count as empty.
        this.cooperationConditionsBean = cooperationConditionsBean;
        if(cooperationConditionsBean.getFieldIds()!=null){
            this.fieldIds = cooperationConditionsBean.getFieldIds().split("-");
        }else{
            fieldIds=new String[0];
        }
        // Requested only after fieldIds is set, so that getCooperationFieldsSuccess can mark the
        // stored fields.
        mPresenter.getCooperationFields();
        if(cooperationConditionsBean.getPrice()!=null&&!cooperationConditionsBean.getPrice().equals("null")){
            priceEdt.setText(cooperationConditionsBean.getPrice());
        }else{
            priceEdt.setText("");
        }

        if(cooperationConditionsBean.getLimitTime()!=null&&!cooperationConditionsBean.getLimitTime().equals("null")){
            timeTv.setText(cooperationConditionsBean.getLimitTime());
        }else{
            timeTv.setText("");
        }

        if(cooperationConditionsBean.getCountryType()!=null){
            countryType=cooperationConditionsBean.getCountryType();
            // Area names and codes are stored as three "-" separated parts: country, province and
            // city.
            String[] areas = cooperationConditionsBean.getAreas().split("-");
            String[] areaCodes = cooperationConditionsBean.getAreaCodes().split("-");
            // For China only the province and city parts are shown and kept. Overseas records fill
            // the three free-text fields with the names, and codes are not kept.
            if(countryType==0){
                countryTv.setText("中国");
                provinceTv.setVisibility(View.VISIBLE);
                cityTv.setVisibility(View.VISIBLE);
                overseasLayout.setVisibility(View.GONE);
                provinceTv.setText(areas[1]);
                cityTv.setText(areas[2]);
                provinceCode=areaCodes[1];
                cityCode=areaCodes[2];
            }else{
                countryTv.setText("海外");
                provinceTv.setVisibility(View.GONE);
                cityTv.setVisibility(View.GONE);
                overseasLayout.setVisibility(View.VISIBLE);
                overseasCountryEdt.setText(areas[0]);
                overseasProvinceEdt.setText(areas[1]);
                overseasCityEdt.setText(areas[2]);
            }
        }else{
            // When no region is stored, the form resets to the domestic layout with empty names
            // and codes.
            countryTv.setText("");
            provinceTv.setVisibility(View.VISIBLE);
            cityTv.setVisibility(View.VISIBLE);
            overseasLayout.setVisibility(View.GONE);
            provinceTv.setText("");
            cityTv.setText("");
            overseasCountryEdt.setText("");
            overseasProvinceEdt.setText("");
            overseasCityEdt.setText("");
            provinceCode="";
            cityCode="";
        }

        //设置可预约时间
        if(cooperationConditionsBean.getTimeList()!=null){
            // The dates stay as received and are only passed to the calendar adapter in initData.
            timeList = cooperationConditionsBean.getTimeList();
        }else{
            timeList=new String[0];
        }
        selectday = cooperationConditionsBean.getCooperationTime();
        //设置列表
        scheduleList.clear();
        // Both lists are rebuilt from the response, so deletions that were not saved are dropped
        // on reload.
        deleteList.clear();
        if(cooperationConditionsBean.getMemberCooperationDateList()!=null){
            memberList = cooperationConditionsBean.getMemberCooperationDateList();
            if(memberList.size()>0){
                for (CooperationConditionsBean.MemberListBean bean : memberList) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // Only ranges that end after the present moment are kept. Formatting and
                        // re-parsing now gives both sides second precision. With the current time
                        // at 10:00:00, a range ending at 09:59:59 is skipped and one ending at
                        // 10:00:01 is kept. An entry whose end time fails to parse is dropped
                        // through the catch.
                        if (sdf.parse(sdf.format(new Date())).compareTo(sdf.parse(bean.getEndTime())) < 0) {
                            ScheduleListBean scheduleListBean = new ScheduleListBean();
                            scheduleListBean.setId(bean.getId());
                            scheduleListBean.setOperateTime(bean.getOperateTime());
                            scheduleListBean.setStartTime(bean.getStartTime());
                            scheduleListBean.setEndTime(bean.getEndTime());
                            scheduleListBean.setIfAppoint(bean.isIfAppoint());
                            scheduleList.add(scheduleListBean);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Copies the filtered ranges into nowList and the start and end views.
        updateData();
        try{
            // Moves the month title and grid to the loaded day. If selectday is null or not in
            // yyyy-MM-dd form, the parse throws and both stay as they were.
            Date date = new SimpleDateFormat("yyyy-MM-dd").parse(selectday);
            Calendar calendar2 = Calendar.getInstance();
            calendar2.setTime(date);
            dateTv.setText(getTimes(calendar2.getTime()));
            initData(calendar2);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void getNowCooperationFailed(String msg) {
    }

    @Override
    public void saveCooperationSuccess(String msg) {
        ToastUtils.show("保存成功");
        // Closes the screen after a successful save.
        finish();
    }

    @Override
    public void getAreaAddressSuccess(AreasDataBean areasDataBean) {
        // Keeps the raw list so that the index picked in initAddressSelector can be mapped back to
        // an area code.
        areasList=areasDataBean.getAreas();
        // The flag set in click before the request decides whether this response fills the
        // province picker or the city picker.
        if(isProvince==true){
            provinceData = new ArrayList<>();
            for (AreasDataBean.AreasBean areasBean : areasDataBean.getAreas()) {
                provinceData.add(areasBean.getName());
            }
            //选择省
            layout_time.setVisibility(View.VISIBLE);
            initAddressSelector(provinceTv,provinceData);
            adressPvOptions.setPicker(provinceData);
            adressPvOptions.show();
        }
        if(isCity==true){
            cityData = new ArrayList<>();
            for (AreasDataBean.AreasBean areasBean : areasDataBean.getAreas()) {
                cityData.add(areasBean.getName());
            }
            //选择地区
            layout_time.setVisibility(View.VISIBLE);
            initAddressSelector(cityTv,cityData);
            adressPvOptions.setPicker(cityData);
            adressPvOptions.show();
        }
    }

    @Override
    public void getCooperationFieldsSuccess(List<CooperationFieldsBean> list) {
        // Rebuilds the field list from the server list. It copies id and name into new beans and
        // marks each one selected when its id appears in fieldIds.
        cooperationList.clear();
        for (CooperationFieldsBean bean : list) {
            CooperationFieldsBean cbean = new CooperationFieldsBean();
            cbean.setId(bean.getId());
            cbean.setField(bean.getField());
            int type = 0;
            boolean ishave = false;
            // A null or empty fieldIds leaves every field unselected.
            if (fieldIds != null && fieldIds.length > 0) {
                for (String id : fieldIds) {
                    if (bean.getId().equals(id))
                        ishave = true;
                }
            }
            type = ishave ? 1 : 0;
            cbean.setType(type);
            cooperationList.add(cbean);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.backIb, R.id.dateTv, R.id.timeTv, R.id.countryTv,R.id.cityTv,
            R.id.provinceTv, R.id.save, R.id.startTimeTv,R.id.endTimeTv,R.id.addTv})
    public void click(View view) {
       // While a picker is open, any of these clicks only hides the container and dismisses the
       // pickers, so one tap never both closes one picker and opens another.
       if(layout_time.getVisibility()==View.VISIBLE){
           layout_time.setVisibility(View.GONE);
           if(pvOptions!=null){
               pvOptions.dismiss();
           }
           if(adressPvOptions!=null){
               adressPvOptions.dismiss();
           }
           if(pvTime!=null){
               pvTime.dismiss();
           }
           return;
       }
       switch (view.getId()){
           case R.id.backIb:
               onBackPressed();
               break;
           case R.id.dateTv://选择时间
               layout_time.setVisibility(View.VISIBLE);
               // Month picker for the calendar grid.
               initTimePicker();
               pvTime.show();
               break;
           case R.id.timeTv:
               layout_time.setVisibility(View.VISIBLE);
               // Minimum duration picker. Changing the duration while ranges exist asks before it
               // clears them.
               initTimeSelector(timeTv,minTimeData);
               pvOptions.setPicker(minTimeData);
               pvOptions.show();
               break;
           case R.id.countryTv://选择国家
               layout_time.setVisibility(View.VISIBLE);
               initSelector(countryTv,countryData);
               pvOptions.setPicker(countryData);
               pvOptions.show();
               break;
           case R.id.provinceTv://选择省
               // Province and city need a country first. For overseas the free-text fields are
               // used and no picker opens.
               if(countryType==-1){
                   ToastUtils.show("请先选择国家");
                   return;
               }
               if(countryType==0){
                   isProvince=true;
                   isCity=false;
                   // Provinces are fetched with the China code; the response opens the province
                   // picker in getAreaAddressSuccess.
                   mPresenter.getAreaAddress("000000");
               }
               break;
           case R.id.cityTv://选择地区
               if(countryType==-1){
                   ToastUtils.show("请先选择国家");
                   return;
               }

               if(countryType==0){
                   // Cities are fetched by province code, so a province is needed first. trim
                   // covers the single space the code starts with.
                   if(provinceCode.trim().isEmpty()){
                       ToastUtils.show("请先选择省份！");
                       return;
                   }
                   isProvince=false;
                   isCity=true;
                   mPresenter.getAreaAddress(provinceCode);
               }
               break;
           case R.id.startTimeTv://选择开始时间
               // The first range is locked only when more than one range exists and the first one
               // is booked.
               if(scheduleList.size()>1){//可预约大于1项，其档期存在投放项目,第一项可预约档期不可修改
                   if(scheduleList.get(0).getIfAppoint()){
                       ToastUtils.show("该档期已预约，无法修改");
                       return;
                   }
               }
               layout_time.setVisibility(View.VISIBLE);
               initTimePicker(startTimeTv,1);
               pvTime.show();
               break;
           case R.id.endTimeTv://选择结束时间
               if(scheduleList.size()>1){//可预约大于1项，其档期存在投放项目,第一项可预约档期不可修改
                   if(scheduleList.get(0).getIfAppoint()){
                       ToastUtils.show("该档期已预约，无法修改");
                       return;
                   }
               }
               // The end picker compares against the start text, so the start has to be set first.
               if(startTimeTv.getText().toString().isEmpty()){
                   ToastUtils.show("请选择开始时间");
                   return;
               }else{
                   layout_time.setVisibility(View.VISIBLE);
                   initTimePicker(endTimeTv,2);
                   pvTime.show();
               }
               break;
           case R.id.addTv://添加可预约档期
               // Adds a row. The first add also stores the range from the start and end buttons as
               // entry 0. Every add appends an empty range for the day, which the row editor then
               // fills in.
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
               // With nowList empty and 09:00 to 12:00 picked, nowList becomes [09:00–12:00,
               // empty]. A later add appends only another empty entry.
               if(nowList.size()==0){//第一次新增时同时加入已选时间段
                   ScheduleListBean bean=new ScheduleListBean();
                   bean.setOperateTime(selectday);
                   // Times are stored as "yyyy-MM-dd HH:mm:ss" with the seconds fixed at :00.
                   bean.setStartTime(selectday+" "+startTime+":00");
                   bean.setEndTime(selectday+" "+endTime+":00");
                   nowList.add(bean);
                   ScheduleListBean scheduleListBean=new ScheduleListBean();
                   scheduleListBean.setOperateTime(selectday);
                   nowList.add(scheduleListBean);
               }else{
                   ScheduleListBean scheduleListBean=new ScheduleListBean();
                   scheduleListBean.setOperateTime(selectday);
                   nowList.add(scheduleListBean);
               }
               addAdapter.notifyDataSetChanged();
               appointmentRecycleAdapter.notifyDataSetChanged();
               break;
           case R.id.save://点击保存 并更新新增及其删除集合。
               // The checks run in form order and stop at the first missing value: price, then
               // duration, then the region and its parts.
               String price = priceEdt.getText().toString();
               if (price.isEmpty()) {
                   ToastUtils.show("请输入价格");
                   return;
               }
               String time = timeTv.getText().toString();
               if (time.isEmpty()) {
                   ToastUtils.show("请选择您合作的最低时长");
                   return;
               }

               if(countryType==-1){
                   ToastUtils.show("请选择合作区域");
                   return;
               }else if(countryType==0){
                   String province = provinceTv.getText().toString();
                   if(province.isEmpty()){
                       ToastUtils.show("请选择省份");
                       return;
                   }
                   String city = cityTv.getText().toString();
                   if(city.isEmpty()){
                       ToastUtils.show("请选择城市");
                       return;
                   }

                   // For the domestic region the country code defaults to "000000", followed by
                   // the picked or loaded province and city codes.
                   codes=new String[3];
                   codes[0]=countryCode;
                   codes[1]=provinceCode;
                   codes[2]=cityCode;
                   areaInfos=new String[3];
                   areaInfos[0]="中国";
                   areaInfos[1]=province;
                   areaInfos[2]=city;

               }else if(countryType==1){
                   String country = overseasCountryEdt.getText().toString();
                   if(country.isEmpty()){
                       ToastUtils.show("请输入国家名");
                       return;
                   }
                   String province = overseasProvinceEdt.getText().toString();
                   if(province.isEmpty()){
                       ToastUtils.show("请输入省(州)名");
                       return;
                   }
                   String city = overseasCityEdt.getText().toString();
                   if(city.isEmpty()){
                       ToastUtils.show("请输入城市名");
                       return;
                   }

                   codes=new String[3];
                   // Overseas regions have no area codes, so the same fixed code fills all three
                   // slots.
                   codes[0]="nnnnnn";
                   codes[1]="nnnnnn";
                   codes[2]="nnnnnn";

                   areaInfos=new String[3];
                   // Hyphens are removed because formatParameter joins the parts with "-" and a
                   // load splits them on "-". A hyphen inside a name would shift the parts.
                   areaInfos[0]=country.replace("-","");
                   areaInfos[1]=province.replace("-","");
                   areaInfos[2]=city.replace("-","");
               }
               //选中的合作领域
               List<String> fields = new ArrayList<>();
               // Collects the ids of the selected fields, which are later joined with "-".
               for (CooperationFieldsBean bean : cooperationList) {
                   if (bean.getType() == 1) {
                       fields.add(String.valueOf(bean.getId()));
                   }
               }
               String[] field = new String[fields.size()];
               fields.toArray(field);

               // nowList and deleteList are appended to a new list, so a refused save leaves
               // scheduleList as it was loaded. Removed loaded ranges are sent only as delete entries.
               // Deleted entries are ScheduleListBean objects holding only an id.
               ArrayList<ScheduleListBean> saveList = new ArrayList<>();
               // Kept ranges and new rows come first, followed by the id-only deletion entries.
               if(nowList.size()>0){//如果第一次修改 可预约挡期为空 nowList只存归档或者不需要删除的可预约档期和新增的
                   saveList.addAll(nowList);
               }
               if(deleteList.size()>0){
                   saveList.addAll(deleteList);
               }
               // Serialised with fastjson and parsed back into a JSONArray that goes into the
               // request map.
               String dataString = JSON.toJSONString(saveList);
               JSONArray array = JSONArray.parseArray(dataString);//只保存归档集合和删除
               // The area and field arrays go as hyphen-joined strings, and countryType goes as 0
               // or 1, since -1 was refused above.
               HashMap<String, Object> paramsMap = new HashMap<>();
               paramsMap.put("memberId", memberId);
               paramsMap.put("cooperationTime", selectday);
               paramsMap.put("price", price);
               paramsMap.put("limitTime", time);
               paramsMap.put("countryType", countryType);
               paramsMap.put("codes", formatParameter(codes));
               paramsMap.put("areaInfos", formatParameter(areaInfos));
               paramsMap.put("ids", formatParameter(field));
               paramsMap.put("scheduleList", array);

               String s = array.toString();

               // Posted as a JSON body; saveCooperationSuccess then closes the screen.
               RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                       new JSONObject(paramsMap).toString());
                   mPresenter.saveCooperation(body);
               break;
       }
    }

    /**
     * Joins the array with "-". For {"a","b","c"} the loop builds "a-b-c-" and the trailing hyphen
     * is cut, giving "a-b-c". An empty array returns "", and null elements appear as "null".
     */
    public static String formatParameter(String[] args) {
        int lastIndex = args.length;
        String temp = "";
        for (int i = 0; i < lastIndex; i++) {
            temp += args[i] + "-";
        }
        if (temp.isEmpty()) {
            return temp;
        }
        temp = temp.substring(0, temp.length() - 1);
        return temp;
    }

    /**
     * Limits the digits after the first dot to maxNum. With maxNum 2, typing "12.345" gives posDot
     * 2 and three decimals, so the character at index 5 is deleted and "12.34" remains. Each
     * change removes at most one character.
     */
    public static void watchEditView(EditText v, int maxNum)  {
        v.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                String temp = s.toString().trim();
                int posDot = temp.indexOf(".");
                if (posDot < 0)
                    return;
                if (temp.length() - posDot - 1 > maxNum) {
                    s.delete(posDot + maxNum + 1, posDot + maxNum + 2);
                }
            }
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }
        });
    }

    //初始化时间选择器
    private void initTimeSelector(TextView textView,List<String> timeData) {
        // Duration picker bound to textView. With no ranges the pick is applied at once. Otherwise
        // a dialog asks first, and confirming also clears nowList, as its message warns.
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            if(nowList.size()==0){
                textView.setText(timeData.get(options1));
            }else{
                new PromptDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("是否重新设置最低时长？重新设置最低时长会重置您选择的档期")
                        .setCanceledOnTouchOutside(true)
                        .setButton1("取消", new PromptDialog.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .setButton2("确定", new PromptDialog.OnClickListener() {
                            @Override
                            public void onClick(Dialog dialog, int which) {
                                dialog.dismiss();
                                textView.setText(timeData.get(options1));
                                nowList.clear();
                                noTimeTv.setVisibility(View.VISIBLE);
                                appointmentRecycleAdapter.notifyDataSetChanged();
                                addAdapter.notifyDataSetChanged();
                            }
                        })
                        .show();
            }
            // Hidden as soon as an item is picked, whether or not the dialog is still open.
            layout_time.setVisibility(View.GONE);
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(0XFFFF6767)
                .setCancelColor(0XFF999999)
                .setTitleBgColor(0XFFF4F4F4)//标题背景颜色
                .setTitleSize(45)//标题文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(0XFF333333)//设置选中项文字颜色
                .setTextColorOut(0XFF999999)//设置未选中项文字颜色
                .setDividerColor(0XFFEEEEEE)//设置分割线的颜色
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setLineSpacingMultiplier(1.5f)
                .setDecorView(layout_time)
                .build();
    }

    //初始化国家选择器
    private void initSelector(TextView textView,List<String> timeData) {
        // Country picker. Index 0 selects China: countryType 0, with the province and city pickers
        // shown. Any other index selects overseas: countryType 1, with the free-text fields shown.
        pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            textView.setText(timeData.get(options1));
            layout_time.setVisibility(View.GONE);
            if(options1==0){
                countryType=0;
                provinceTv.setVisibility(View.VISIBLE);
                cityTv.setVisibility(View.VISIBLE);
                overseasLayout.setVisibility(View.GONE);
            }else{
                countryType=1;
                provinceTv.setVisibility(View.INVISIBLE);
                cityTv.setVisibility(View.INVISIBLE);
                overseasLayout.setVisibility(View.VISIBLE);
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(0XFFFF6767)
                .setCancelColor(0XFF999999)
                .setTitleBgColor(0XFFF4F4F4)//标题背景颜色
                .setTitleSize(45)//标题文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(0XFF333333)//设置选中项文字颜色
                .setTextColorOut(0XFF999999)//设置未选中项文字颜色
                .setDividerColor(0XFFEEEEEE)//设置分割线的颜色
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setLineSpacingMultiplier(1.5f)
                .setDecorView(layout_time)
                .build();
    }

    //初始化地区选择器
    private void initAddressSelector(TextView textView,List<String> timeData) {
        // Shared province and city picker. The picked index looks up areasList for the code.
        // Choosing a province clears the city text, and since save needs a city name, a new city
        // must then be picked.
        adressPvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            textView.setText(timeData.get(options1));
            layout_time.setVisibility(View.GONE);
            if(isProvince==true){
                provinceCode=areasList.get(options1).getCode();
                cityTv.setText("");//每次重新选择省时，清空地区
            }
            if(isCity==true){
                cityCode=areasList.get(options1).getCode();
            }
        })
                .setSubmitText("确定")//确定按钮文字
                .setCancelText("取消")//取消按钮文字
                .setSubCalSize(16)//确定和取消文字大小
                .setSubmitColor(0XFFFF6767)
                .setCancelColor(0XFF999999)
                .setTitleBgColor(0XFFF4F4F4)//标题背景颜色
                .setTitleSize(45)//标题文字大小
                .setContentTextSize(18)//滚轮文字大小
                .setTextColorCenter(0XFF333333)//设置选中项文字颜色
                .setTextColorOut(0XFF999999)//设置未选中项文字颜色
                .setDividerColor(0XFFEEEEEE)//设置分割线的颜色
                .setCyclic(false, false, false)//循环与否
                .setSelectOptions(0, 0, 0)  //设置默认选中项
                .setOutSideCancelable(true)//点击外部dismiss default true
                .isDialog(false)//是否显示为对话框样式
                .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                .setLineSpacingMultiplier(1.5f)
                .setDecorView(layout_time)
                .build();
    }

    /**
     * Shared by the month picker and both hour-minute pickers. Each builder replaces it, and click
     * dismisses whichever one is current.
     */
    private TimePickerView pvTime;//日期选择

    //设置日期选择滚轮
    private void initTimePicker() {
        // Year and month wheels from the current month to the end of 2099. A pick relabels dateTv
        // and rebuilds the grid but does not change selectday.
        Calendar nowCalendar = Calendar.getInstance();//获取当前日期
        Calendar startDate = Calendar.getInstance();//设置滚轮的开始日期
        Calendar endDate = Calendar.getInstance();
        endDate.set(2099, 11, 31);
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                dateTv.setText(getTimes(date));
                layout_time.setVisibility(View.GONE);
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                initData(calendar);
            }
        })
                .setType(new boolean[]{true,true,false,false,false,false})
                .setLabel("年", "月", "", "", "", "")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setTitleSize(21)
                .setDate(nowCalendar)
                .setRangDate(startDate, endDate)
                .setDecorView(layout_time)
                .build();
    }

    private String getTimes(Date date){
        // Year and month only, in the form yyyy年MM月.
        String dateString = new SimpleDateFormat("yyyy年MM月").format(date);
        return dateString;
    }

    //设置时间选择滚轮
    private void initTimePicker(TextView textView,int type) {
        Calendar nowCalendar = Calendar.getInstance();//获取当前日期
        Calendar startDate = Calendar.getInstance();//设置滚轮的开始日期
        Calendar endDate = Calendar.getInstance();
        // Hour and minute picker for startTimeTv (type 1) or endTimeTv (type 2). A valid end pick
        // writes the range into nowList entry 0, creating that entry when nowList is empty.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                layout_time.setVisibility(View.GONE);
                SimpleDateFormat df = new SimpleDateFormat("HH:mm");
                String dateString = df.format(date);

                try{
                    if(type==2){//结束时间
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        //将字符串转成Date
                        Date startTime = sdf.parse(selectday+" "+startTimeTv.getText().toString()+":00");
                        Date endTime = sdf.parse(selectday+" "+dateString+":00");
                        // Both times are placed on selectday. With start 10:00, an end of 09:30 is
                        // refused with a toast and the text stays unchanged; an end of 10:00 is
                        // accepted, because only a later start is refused.
                        if (startTime.getTime() > endTime.getTime()) {
                            ToastUtils.show("选择时间需大于"+startTimeTv.getText().toString());
                            return;
                        }

                        if(nowList.size()==0){
                            ScheduleListBean scheduleListBean=new ScheduleListBean();
                            scheduleListBean.setOperateTime(selectday);
                            scheduleListBean.setStartTime(selectday+" "+startTimeTv.getText().toString()+":00");
                            scheduleListBean.setEndTime(selectday+" "+dateString+":00");
                            nowList.add(scheduleListBean);
                            appointmentRecycleAdapter.notifyDataSetChanged();
                        }else{
                            nowList.get(0).setOperateTime(selectday);
                            nowList.get(0).setStartTime(selectday+" "+startTimeTv.getText().toString()+":00");
                            nowList.get(0).setEndTime(selectday+" "+dateString+":00");
                            appointmentRecycleAdapter.notifyDataSetChanged();
                        }
                        if(nowList.size()>0){
                            noTimeTv.setVisibility(View.GONE);
                        }else{
                            noTimeTv.setVisibility(View.VISIBLE);
                        }
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

                // Reached for start picks and for accepted end picks. A parse failure is only
                // logged, and the text is still set.
                textView.setText(dateString);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setTitleSize(21)
                .setDate(nowCalendar)
                .setRangDate(startDate, endDate)
                .setDecorView(layout_time)
                .build();
    }

    private void initTimePicker(int position,boolean isTime) {
        Calendar nowCalendar = Calendar.getInstance();//获取当前日期
        Calendar startDate = Calendar.getInstance();//设置滚轮的开始日期
        Calendar endDate = Calendar.getInstance();
        // Hour and minute picker for one row of the editable list, writing to nowList index
        // position+1. Start picks are written at once; end picks are checked against the row's
        // stored start.
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                layout_time.setVisibility(View.GONE);
                SimpleDateFormat df = new SimpleDateFormat("HH:mm");
                String dateString = df.format(date);
                if(isTime){
                    nowList.get(position+1).setStartTime(selectday+" "+dateString+":00");
                }else{
                    try{
                        //判断开始时间大于结束时间
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        //将字符串转成Date
                        Date startTime = sdf.parse(nowList.get(position+1).getStartTime());
                        Date endTime = sdf.parse(selectday+" "+dateString+":00");
                        // If the stored start fails to parse, the exception is logged and the end
                        // is still written below.
                        if (startTime.getTime() > endTime.getTime()) {
                            ToastUtils.show("选择时间需大于"+nowList.get(position+1).getStartTime());
                            return;
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    nowList.get(position+1).setEndTime(selectday+" "+dateString+":00");
                }
                addAdapter.notifyDataSetChanged();
                appointmentRecycleAdapter.notifyDataSetChanged();
                noTimeTv.setVisibility(View.GONE);
                layout_time.setVisibility(View.GONE);
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "时", "分", "")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY)
                .setTitleSize(21)
                .setDate(nowCalendar)
                .setRangDate(startDate, endDate)
                .setDecorView(layout_time)
                .build();
    }

    private void initEvent() {
        // The grid's own item listener does nothing; day taps are handled by the listener set on
        // CalendarDateAdapter in initData.
        gridView.getSelectedItem();
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    public void initData(Calendar calendar) {
        // Builds one month of cells: blank DateBean(0,0,0) cells for the weekdays before the 1st,
        // then one cell per day with a 1-based month. A 30-day month starting on Wednesday gives 3
        // blanks plus 30 days, 33 cells in five rows.
        ArrayList<DateBean> dateBeanArrayList = new ArrayList<>();
        for (int i = 0; i < getMonthOneDayWeek(calendar); i++) {
            DateBean dateBean = new DateBean(0, 0, 0);
            dateBeanArrayList.add(dateBean);
        }
        for (int j = 0; j < getMonthMaxData(calendar); j++) {
            DateBean dateBean = new DateBean(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, j + 1);
            dateBeanArrayList.add(dateBean);
        }
        calendarDateAdapter = new CalendarDateAdapter(this, dateBeanArrayList,selectday,timeList);
        gridView.setAdapter(calendarDateAdapter);
        setGridViewHeight(gridView, dateBeanArrayList.size());
        calendarDateAdapter.setOnItemClickListener(new CalendarDateAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, String date,String from,String to,String time) {
                try{
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // Only days after the present moment pass. The parsed date is midnight, so
                    // today itself is refused.
                    if (sdf.parse(date).compareTo(new Date()) == 1) {    // 所选日期晚于当前时间
                        ((CooperationConditionsPresenterImpl) mPresenter).getCooperation(memberId,from,to,time);
                        selectday=date;
                    }else{
                        ToastUtils.show("请选择未来时间");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }
        });
    }

    //获取当月第一天星期
    private int getMonthOneDayWeek(Calendar calendar) {
        // Sets the passed calendar to the 1st, which changes the caller's object. initData then
        // reads only year and month from it, so this is harmless there.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        // DAY_OF_WEEK is 1 for Sunday, so the result runs from 0 for Sunday to 6 for Saturday,
        // which is the count of leading blanks.
        return calendar.get(Calendar.DAY_OF_WEEK) -1;  // 下标从0开始，周日为0。
    }

    //获取当月最大天数
    private int getMonthMaxData(Calendar calendar) {
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }


    /**
     * Sizes the grid to show every row without scrolling: the number of rows, count/7 rounded up,
     * times the height of one measured cell. With 33 cells that is 4 + 1 = 5 rows.
     */
    public static void setGridViewHeight(GridView gridView, int count) {
        ListAdapter listAdapter = gridView.getAdapter();
        if (listAdapter == null) {
            return;
        }
        int gridCount = count%7==0 ? count/7 : count/7 + 1;
        // Cell 8 serves as the sample. Every month yields at least 28 cells, so it exists.
        View listItem = listAdapter.getView(8, null, gridView);
        listItem.measure(0, 0);
        int totalHeight = listItem.getMeasuredHeight() * gridCount;

        ViewGroup.LayoutParams params = gridView.getLayoutParams();
        params.height = totalHeight;
        gridView.setLayoutParams(params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK replaces scheduleList with the list in the "scheduleList"
        // extra. nowList and the views are not refreshed here.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode){
                case 1:
                    scheduleList = (ArrayList<ScheduleListBean>) data.getSerializableExtra("scheduleList");
                    break;
            }
        }
    }

    @Override
    protected int getActivityLayoutId() {
        return R.layout.activity_cooperation_conditions;
    }
}
