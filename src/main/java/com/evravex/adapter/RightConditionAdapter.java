/*
 * Shows a list of filter conditions, choosing one of five row layouts from each condition's type
 * and wiring each row's controls so the user's choices land in adapter fields that callers read
 * back through the getters. Tag grids store the chosen labels in per-condition maps. Sliders turn
 * their two thumb positions into lower and upper values taken from the condition's limit list. The
 * area row walks country, then province, then city through pickers filled by a POST to the area
 * endpoint, and the date row keeps a start date plus an end date that must come out later. Which
 * field a choice reaches depends on the condition name matching one of the fixed names in the
 * switch statements; a row with any other name is shown, but its choices are not stored.
 */
package com.evravex.adapter;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.evravex.R;
import com.evravex.bean.AreasDataBean;
import com.evravex.bean.Condition;
import com.evravex.net.RetrofitClient;
import com.evravex.utils.DateUtils;
import com.evravex.utils.OKHttpUtils;
import com.evravex.utils.ResponseCallBack;
import com.evravex.utils.SPUtils;
import com.evravex.utils.StringUtils;
import com.evravex.utils.ToastUtils;
import com.evravex.view.SeekProgress;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

/**
 * Uses the plain RecyclerView.ViewHolder base type so one adapter can return five unrelated holder
 * classes.
 */
public class RightConditionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used to inflate rows, build the pickers and date dialogs, and create the nested tag
     * adapters.
     */
    private Context context;
    /**
     * Kept by reference, not copied; item count, view type and binding all read it, so a change to
     * the list reaches the rows only after a RecyclerView notify call.
     */
    private List<Condition> conditions;
    /**
     * Null until a country is picked, then "0" for the first country entry and "1" for any other;
     * while it is null, getAreaCodes and getAreaInfos return empty strings.
     */
    private String areaType; //区域类型：0=国内；1=海外
    /**
     * A fixed code for the first country entry and "" for any other; the province handler refuses
     * to load while it is empty, so provinces are reachable only after choosing the first entry.
     */
    private String countryCode; //国家编码
    /**
     * Cleared by every country pick and set by a province pick; the city handler refuses to load
     * while it is empty.
     */
    private String provinceCode; //省编码
    /**
     * Cleared by country and province picks and set only by a city pick.
     */
    private String cityCode; //市编码
    private String areaCodes; //编码三者集合
    private String areaInfos; //区域信息

    private String startTime; //开始时间
    private String endTime; //结束时间

    private int currentPosition = 0;

    /**
     * Names shown in the province picker, rebuilt from each successful response; cityData plays
     * the same part for cities.
     */
    private List<String> provinceData = new ArrayList<>();
    private List<String> cityData = new ArrayList<>();
    /**
     * provinceName and cityName feed getAreaInfos; a country pick empties both, and a province
     * pick empties cityName.
     */
    private String provinceName;
    private String cityName;

    public RightConditionAdapter(Context context, List<Condition> conditions) {
        this.context = context;
        this.conditions = conditions;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The view type is the condition's type from getItemViewType: 1 gives a tag row, 2 a
        // slider row, 3 the area row and 4 the date row; any other value, such as 0 or 5, gives
        // the slider-with-tags row.
        switch (i){
            case 1:
                return new LabelViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.recyclerview_right_label_type, viewGroup, false));
            case 2:
                return new ProgressViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.recyclerview_right_progress_type, viewGroup, false));
            case 3:
                return new AreaViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.recyclerview_areas_type, viewGroup, false));
            case 4:
                return new DateViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.recyclerview_date_type, viewGroup, false));
            default:
                return new ProgressLabelViewHolder(LayoutInflater.from(context)
                        .inflate(R.layout.recyclerview_right_progress_label_type, viewGroup, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // Both the texts and the name-keyed fields that the listeners write come from the
        // condition found at this position, and the listeners keep that condition and position.
        int position = viewHolder.getAbsoluteAdapterPosition();
        final Condition condition = conditions.get(position);
        // Every branch sets its texts and replaces its listeners on each bind, since a recycled
        // holder may have shown a different condition of the same type.
        if(viewHolder instanceof ProgressViewHolder){ //单数值+文字
            ((ProgressViewHolder) viewHolder).labelTv.setText(condition.getName());
            ((ProgressViewHolder) viewHolder).seekProgress.setValues(condition.getLimit().toArray(new String[condition.getLimit().size()]));
            ((ProgressViewHolder) viewHolder).unitTv.setText(condition.getUnit());
            ((ProgressViewHolder) viewHolder).seekProgress.setOnSeekProgressChangeListener(new SeekProgress.OnSeekProgressChangeListener() {
                // Each call overwrites both the lower and upper fields of the measurement this row
                // is named for, so only the latest thumb positions are kept.
                @Override
                public void seekProgressChange(String[] value, int begin, int end) {
                    // Maps slider positions to value indexes, treating begin and end as 0 to 100.
                    // With 5 values, steps = 4, so begin 60 gives round(2.4) = 2 and end 100
                    // gives index 4.
                    final int count = value.length;
                    final int steps = count - 1;
                    int start, stop;
                    // begin * steps is integer math done before the float division, and Math.round
                    // takes halves upward: with 3 values, begin 25 gives 0.5 and index 1.
                    start = Math.round(begin * steps / 100f);
                    stop = Math.round(end * steps / 100f);
                    // Only the waist, bust and hip names are stored; a slider-only row with any
                    // other name still moves but records nothing.
                    switch (condition.getName()){
                        case "腰围":
                            waistSizeLower = value[start];
                            waistSizeUpper = value[stop];
                            break;
                        case "胸围":
                            bustSizeLower = value[start];
                            bustSizeUpper = value[stop];
                            break;
                        case "臀围":
                            hipSizeLower = value[start];
                            hipSizeUpper = value[stop];
                            break;
                    }
                }
            });
        }else if(viewHolder instanceof LabelViewHolder){ //文字标签
            // A fresh tag adapter and listener are built on every bind, so a recycled row drops
            // the previous condition's selection handling.
            ConditionAdapter conditionAdapter;
            // Style and special-requirement rows pass true to the tag adapter, and every other
            // plain tag row passes false.
            if(condition.getName().equals("风格") || condition.getName().equals("特殊要求")){
                conditionAdapter = new ConditionAdapter(context, condition.getLabels(), true);
            }else {
                conditionAdapter = new ConditionAdapter(context, condition.getLabels(), false);
            }
            ((LabelViewHolder) viewHolder).recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            ((LabelViewHolder) viewHolder).recyclerView.setAdapter(conditionAdapter);
            ((LabelViewHolder) viewHolder).labelTv.setText(condition.getName());
            ((LabelViewHolder) viewHolder).unitTv.setText(condition.getUnit());
            // The callback receives the full current selection list, not a single change.
            conditionAdapter.setOnConditionSelectListener(new ConditionAdapter.OnConditionSelectListener() {
                @Override
                public void onListener(List<String> select) {
                    // Only the special-requirement, nationality, style and gender names are
                    // stored; each map is emptied and then holds one entry, keyed by the condition
                    // name, whose value is the latest list.
                    switch (condition.getName()){
                        case "特殊要求":
                            specialSelect.clear();
                            specialSelect.put(condition.getName(), select);
                            break;
                        case "国籍":
                            countrySelect.clear();
                            countrySelect.put(condition.getName(), select);
                            break;
                        case "风格":
                            styleSelect.clear();
                            styleSelect.put(condition.getName(), select);
                            break;
                        case "性别":
                            sexSelect.clear();
                            sexSelect.put(condition.getName(), select);
                            break;
                    }
                }
            });
        }else if(viewHolder instanceof ProgressLabelViewHolder){ //数值+文字标签
            // Tag grids on slider rows always pass false and use the same three-column grid as
            // plain tag rows.
            ConditionAdapter conditionAdapter = new ConditionAdapter(context, condition.getLabels(), false);
            ((ProgressLabelViewHolder) viewHolder).recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
            ((ProgressLabelViewHolder) viewHolder).recyclerView.setAdapter(conditionAdapter);
            ((ProgressLabelViewHolder) viewHolder).seekProgress.setValues(condition.getLimit().toArray(new String[condition.getLimit().size()]));
            ((ProgressLabelViewHolder) viewHolder).labelTv.setText(condition.getName());
            ((ProgressLabelViewHolder) viewHolder).unitTv.setText(condition.getUnit());
            // Tag choices go to one of six maps by name: minimum duration, price, height, weight,
            // age or shoe size; other names are ignored.
            conditionAdapter.setOnConditionSelectListener(new ConditionAdapter.OnConditionSelectListener() {
                @Override
                public void onListener(List<String> select) {
                    switch (condition.getName()){
                        case "最低时长":
                            minTimeSelect.clear();
                            minTimeSelect.put(condition.getName(), select);
                            break;
                        case "价格":
                            priceSelect.clear();
                            priceSelect.put(condition.getName(), select);
                            break;
                        case "身高":
                            heightSelect.clear();
                            heightSelect.put(condition.getName(), select);
                            break;
                        case "体重":
                            weightSelect.clear();
                            weightSelect.put(condition.getName(), select);
                            break;
                        case "年龄":
                            ageSelect.clear();
                            ageSelect.put(condition.getName(), select);
                            break;
                        case "鞋码":
                            shoeSizeSelect.clear();
                            shoeSizeSelect.put(condition.getName(), select);
                            break;
                    }
                }
            });
            ((ProgressLabelViewHolder) viewHolder).seekProgress.setOnSeekProgressChangeListener(new SeekProgress.OnSeekProgressChangeListener() {
                @Override
                public void seekProgressChange(String[] value, int begin, int end) {
                    // Same 0 to 100 index mapping as the progress-only rows. With 4 values,
                    // steps = 3, so end 100 gives 3, the last index, and the snapped stop 33
                    // gives round(0.99) = 1.
                    final int count = value.length;
                    final int steps = count - 1;
                    int start, stop;
                    start = Math.round(begin * steps / 100f);
                    stop = Math.round(end * steps / 100f);
                    // The same six names as the tag switch, each with its own lower and upper
                    // pair.
                    switch (condition.getName()){
                        case "价格":
                            priceLower = value[start];
                            priceUpper = value[stop];
                            break;
                        case "最低时长":
                            minTimeLower = value[start];
                            minTimeUpper = value[stop];
                            break;
                        case "身高":
                            heightLower = value[start];
                            heightUpper = value[stop];
                            break;
                        case "年龄":
                            ageLower = value[start];
                            ageUpper = value[stop];
                            break;
                        case "体重":
                            weightLower = value[start];
                            weightUpper = value[stop];
                            break;
                        case "鞋码":
                            shoeSizeLower = value[start];
                            shoeSizeUpper = value[stop];
                            break;
                    }
                }
            });
        }else if(viewHolder instanceof AreaViewHolder){//区域选择器
            // The holder is kept in a local so the picker callbacks, which run after the user
            // submits, update this row's own text views.
            AreaViewHolder areaViewHolder = (AreaViewHolder) viewHolder;
            ((AreaViewHolder) viewHolder).labelTv.setText(condition.getName());
            ((AreaViewHolder) viewHolder).countryTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker reports the chosen index in options1; a pick resets the province
                    // and city texts and names so that no lower level from an earlier country is
                    // kept.
                    OptionsPickerView optionsPickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v1) -> {
                        // The label list is read again at pick time, using the position captured
                        // when the row was bound.
                        areaViewHolder.countryTv.setText(conditions.get(position).getLabels().get(options1));
                        areaViewHolder.provinceTv.setText("省份");
                        areaViewHolder.cityTv.setText("城市");
                        provinceName = "";
                        cityName = "";
                        // Index 0 counts as domestic: it sets the fixed country code and enables
                        // the province and city fields. Any other index counts as overseas: it
                        // disables them and leaves countryCode empty, which also blocks the
                        // province handler.
                        if(options1 == 0){
                            areaType = "0";
                            countryCode = "000000";
                            provinceCode = "";
                            cityCode = "";
                            areaViewHolder.provinceTv.setEnabled(true);
                            areaViewHolder.cityTv.setEnabled(true);
                        }else {
                            areaType = "1";
                            countryCode = "";
                            provinceCode = "";
                            cityCode = "";
                            areaViewHolder.provinceTv.setEnabled(false);
                            areaViewHolder.cityTv.setEnabled(false);
                        }
                    }).setSubmitText("确定")//确定按钮文字
                            .setCancelText("取消")//取消按钮文字
                            .setSubCalSize(16)//确定和取消文字大小
                            .setSubmitColor(0xFFFF6767)//确定按钮文字颜色
                            .setCancelColor(0xFF999999)//取消按钮文字颜色
                            .setTitleBgColor(0xFFF4F4F4)//标题背景颜色
                            .setTitleSize(45)
                            .setContentTextSize(18)
                            .setTextColorCenter(0xFF333333)
                            .setTextColorOut(0xFF999999)
                            .setDividerColor(0xFFEEEEEE)
                            .setCyclic(false, false, false)//循环与否
                            .setSelectOptions(0, 0, 0)  //设置默认选中项
                            .setOutSideCancelable(true)//点击外部dismiss
                            .isDialog(false)//是否显示为对话框样式
                            .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                            .setLineSpacingMultiplier(1.5f)
                            .build();
                    // The picker shows the same label list that the callback indexes with
                    // options1.
                    optionsPickerView.setPicker(conditions.get(position).getLabels());
                    optionsPickerView.show();
                }
            });
            ((AreaViewHolder) viewHolder).provinceTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A province lookup needs a country code, which exists only after the first
                    // country entry is chosen.
                    if(StringUtils.isEmpty(countryCode)) {
                        ToastUtils.show("请先选择国家");
                        return;
                    }
                    // Provinces are fetched again on every click, sending the country code as the
                    // parent code.
                    getAreas(countryCode, new ResponseCallBack() {
                        @Override
                        public void onFailed(Exception e) {
                            ToastUtils.show("请求区域出错");
                        }

                        @Override
                        public void onSuccess(String result) {
                            // Only code 0 is accepted; data.areas is then parsed into beans whose
                            // names fill the picker and whose codes are read on selection, and any
                            // other code shows the error toast.
                            JSONObject object = JSONObject.parseObject(result);
                            if (object.getInteger("code") == 0) {
                                final List<AreasDataBean.AreasBean> list = JSONObject.parseArray(object.getJSONObject("data").getJSONArray("areas").toJSONString(), AreasDataBean.AreasBean.class);
                                // The list is replaced rather than appended to, so the picker
                                // shows only this response's provinces.
                                provinceData = new ArrayList<>();
                                for(AreasDataBean.AreasBean bean : list){
                                    provinceData.add(bean.getName());
                                }
                                // The callback reads the name and code at the chosen index from
                                // this response's list; picking a province clears the city code,
                                // name and text.
                                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v1) -> {
                                    areaViewHolder.provinceTv.setText(provinceData.get(options1));
                                    provinceName = list.get(options1).getName();
                                    provinceCode = list.get(options1).getCode();
                                    cityCode = "";
                                    cityName = "";
                                    areaViewHolder.cityTv.setText("城市");
                                }).setSubmitText("确定")//确定按钮文字
                                        .setCancelText("取消")//取消按钮文字
                                        .setSubCalSize(16)//确定和取消文字大小
                                        .setSubmitColor(0xFFFF6767)//确定按钮文字颜色
                                        .setCancelColor(0xFF999999)//取消按钮文字颜色
                                        .setTitleBgColor(0xFFF4F4F4)//标题背景颜色
                                        .setTitleSize(45)
                                        .setContentTextSize(18)
                                        .setTextColorCenter(0xFF333333)
                                        .setTextColorOut(0xFF999999)
                                        .setDividerColor(0xFFEEEEEE)
                                        .setCyclic(false, false, false)//循环与否
                                        .setSelectOptions(0, 0, 0)  //设置默认选中项
                                        .setOutSideCancelable(true)//点击外部dismiss
                                        .isDialog(false)//是否显示为对话框样式
                                        .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                                        .setLineSpacingMultiplier(1.5f)
                                        .build();
                                optionsPickerView.setPicker(provinceData);
                                optionsPickerView.show();
                            }else {
                                ToastUtils.show("请求区域出错");
                            }
                        }
                    });
                }
            });

            ((AreaViewHolder) viewHolder).cityTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A city lookup needs a province code, which only a province pick sets and any
                    // country pick clears.
                    if(StringUtils.isEmpty(provinceCode)) {
                        ToastUtils.show("请先选择省份");
                        return;
                    }
                    // Cities are fetched the same way, with the chosen province code as the parent
                    // code.
                    getAreas(provinceCode, new ResponseCallBack() {
                        @Override
                        public void onFailed(Exception e) {
                            ToastUtils.show("请求区域出错");
                        }

                        @Override
                        public void onSuccess(String result) {
                            JSONObject object = JSONObject.parseObject(result);
                            if (object.getInteger("code") == 0) {
                                final List<AreasDataBean.AreasBean> list = JSONObject.parseArray(object.getJSONObject("data").getJSONArray("areas").toJSONString(), AreasDataBean.AreasBean.class);
                                cityData = new ArrayList<>();
                                for(AreasDataBean.AreasBean bean : list){
                                    cityData.add(bean.getName());
                                }
                                // Picking a city sets its code and name from the same response and
                                // leaves the province choice as it was.
                                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(context, (options1, option2, options3, v1) -> {
                                    areaViewHolder.cityTv.setText(cityData.get(options1));
                                    cityCode = list.get(options1).getCode();
                                    cityName = list.get(options1).getName();
                                }).setSubmitText("确定")//确定按钮文字
                                        .setCancelText("取消")//取消按钮文字
                                        .setSubCalSize(16)//确定和取消文字大小
                                        .setSubmitColor(0xFFFF6767)//确定按钮文字颜色
                                        .setCancelColor(0xFF999999)//取消按钮文字颜色
                                        .setTitleBgColor(0xFFF4F4F4)//标题背景颜色
                                        .setTitleSize(45)
                                        .setContentTextSize(18)
                                        .setTextColorCenter(0xFF333333)
                                        .setTextColorOut(0xFF999999)
                                        .setDividerColor(0xFFEEEEEE)
                                        .setCyclic(false, false, false)//循环与否
                                        .setSelectOptions(0, 0, 0)  //设置默认选中项
                                        .setOutSideCancelable(true)//点击外部dismiss
                                        .isDialog(false)//是否显示为对话框样式
                                        .isRestoreItem(true)//切换时是否还原，设置默认选中第一项。
                                        .setLineSpacingMultiplier(1.5f)
                                        .build();
                                optionsPickerView.setPicker(cityData);
                                optionsPickerView.show();
                            }else {
                                ToastUtils.show("请求区域出错");
                            }
                        }
                    });
                }
            });

        }else { //日期选择器
            // The cast is unchecked, so any holder that is not one of the other four classes must
            // be a DateViewHolder.
            DateViewHolder dateViewHolder = (DateViewHolder) viewHolder;
            dateViewHolder.labelTv.setText(condition.getName());
            ((DateViewHolder) viewHolder).startDateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog opens on today's date; Calendar.MONTH is zero-based, as
                    // DatePickerDialog expects, and onDateSet also reports the month zero-based.
                    DatePickerDialog datePickerDialog =new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // A new start date clears the end date, so an end chosen against an
                            // older start cannot remain.
                            endTime ="";
                            dateViewHolder.endDateTv.setText(endTime);
                            // The stored date is the year, month plus one and day joined by dashes
                            // without zero padding, so the ninth month appears as "-9-" rather
                            // than "-09-".
                            startTime =year+"-"+(month+1)+"-"+dayOfMonth;
                            dateViewHolder.startDateTv.setText(startTime);
                        }
                        //三个参数分别为:当前年,当前月-1, 当前日
                    },Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH),Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                }
            });
            dateViewHolder.endDateTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog datePickerDialog =new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // Without a start date the chosen end date is discarded with a toast,
                            // and endTime keeps its earlier value.
                            if(StringUtils.isEmpty(startTime)){
                                ToastUtils.show("请选择开始时间");
                                return;
                            }
                            endTime =year+"-"+(month+1)+"-"+dayOfMonth;
                            // dateDiff parses both strings with the yyyy-MM-dd pattern; the result
                            // must be positive, and zero or less empties endTime and its text.
                            final long days = DateUtils.dateDiff(startTime, endTime, "yyyy-MM-dd"); //计算两个日期的差异天数
                            if(days <= 0){
                                ToastUtils.show("结束时间必须大于开始时间");
                                endTime = "";
                                dateViewHolder.endDateTv.setText(endTime);
                                return;
                            }
                            dateViewHolder.endDateTv.setText(endTime);
                        }
                        //三个参数分别为:当前年,当前月-1, 当前日
                    },Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH),Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                    datePickerDialog.show();
                }
            });
        }
    }


    /**
     * 网络请求Url
     */
    private String url = RetrofitClient.getInstance().baseUrl + "deposit/member/getAreaAddress";

    /**
     * Posts the parent code as a form field to the area endpoint, sending the token saved under
     * USER_TOKEN in the auth header, and leaves success and failure handling to callBack. The URL
     * is fixed from the client's baseUrl when the adapter is created. The handlers here pass a
     * country code to get provinces and a province code to get cities.
     */
    public void getAreas(String code, ResponseCallBack callBack) {
        FormBody.Builder builder = new FormBody.Builder();
        builder.add("code", code);
        Request request = new Request
                .Builder().url(url)
                .addHeader("Accept-Language", "zh-CN,zh")
                .addHeader("x-auth-token", SPUtils.getStringValue("USER_TOKEN"))
                .post(builder.build())
                .build();
        OKHttpUtils.getInstance().post(request, callBack);
    }

    @Override
    public int getItemViewType(int position) {
        // The condition's type number is the view type that onCreateViewHolder switches on.
        return conditions.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }

    /**
     * Holder for type 1 rows; ButterKnife.bind fills the annotated fields through the generated
     * binding class, which assigns them directly, so they must not be private.
     */
    class LabelViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.uintTv)
        TextView unitTv;
        @BindView(R.id.labelTv)
        TextView labelTv;

        public LabelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 2 rows: a slider together with the condition's name and unit.
     */
    class ProgressViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.seekProgress)
        SeekProgress seekProgress;
        @BindView(R.id.uintTv)
        TextView unitTv;
        @BindView(R.id.labelTv)
        TextView labelTv;

        public ProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for rows whose type is anything other than 1 to 4, pairing the slider with a tag
     * grid.
     */
    class ProgressLabelViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.seekProgress)
        SeekProgress seekProgress;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.uintTv)
        TextView unitTv;
        @BindView(R.id.labelTv)
        TextView labelTv;

        public ProgressLabelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 3 rows; the country choice enables or disables the province and city text
     * views.
     */
    class AreaViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.labelTv)
        TextView labelTv;
        @BindView(R.id.countryTv)
        TextView countryTv;
        @BindView(R.id.provinceTv)
        TextView provinceTv;
        @BindView(R.id.cityTv)
        TextView cityTv;
        public AreaViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for type 4 rows, with start and end date text views.
     */
    class DateViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.labelTv)
        TextView labelTv;
        @BindView(R.id.startDateTv)
        TextView startDateTv;
        @BindView(R.id.endDateTv)
        TextView endDateTv;

        public DateViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 价格
     */
    private Map<String, List<String>> priceSelect = new HashMap<>(); //格式：名称 [标签]
    /**
     * Lower and upper stay null until the price slider first calls back, so callers must handle
     * null; after that they are entries of the condition's limit list.
     */
    private String priceLower; //最低价
    private String priceUpper; //最高价
    /**
     * Returns the map itself rather than a copy; it holds at most one entry, keyed by the
     * condition name, and is empty until the first tag pick.
     */
    public Map<String, List<String>> getPriceSelect(){
        return priceSelect;
    }
    public String getPriceLower(){
        return priceLower;
    }
    public String getPriceUpper(){
        return priceUpper;
    }

    /**
     * 最低时长
     */
    private Map<String, List<String>> minTimeSelect = new HashMap<>(); //格式：名称 [标签]
    /**
     * Set by the minimum-duration slider and null before it first moves.
     */
    private String minTimeLower; //最小值
    private String minTimeUpper; //最大值
    public Map<String, List<String>> getMinTimeSelect(){
        return minTimeSelect;
    }
    public String getMinTimeLower(){
        return minTimeLower;
    }
    public String getMinTimeUpper(){
        return minTimeUpper;
    }

    /**
     * 特殊要求
     */
    private Map<String, List<String>> specialSelect = new HashMap<>(); //格式：名称 [标签]
    /**
     * Written only by a plain tag row named for special requirements; there is no slider pair.
     */
    public Map<String, List<String>> getSpecialSelect(){
        return specialSelect;
    }

    /**
     * 国籍
     */
    private Map<String, List<String>> countrySelect = new HashMap<>(); //格式：名称 [标签]
    /**
     * Written only by a plain tag row named for nationality.
     */
    public Map<String, List<String>> getCountrySelect(){
        return countrySelect;
    }

    /**
     * 年龄
     */
    private Map<String, List<String>> ageSelect = new HashMap<>(); //格式：名称 [标签]
    /**
     * Set by the age slider and null before it first moves.
     */
    private String ageLower; //最小年龄
    private String ageUpper; //最大年龄
    public Map<String, List<String>> getAgeSelect(){
        return ageSelect;
    }
    public String getAgeLower(){
        return ageLower;
    }
    public String getAgeUpper(){
        return ageUpper;
    }

    /**
     * 身高
     */
    private Map<String, List<String>> heightSelect = new HashMap<>(); //格式：名称 [标签]
    /**
     * Set by the height slider and null before it first moves.
     */
    private String heightLower; //最小身高
    private String heightUpper; //最大身高
    public Map<String, List<String>> getHeightSelect(){
        return heightSelect;
    }
    public String getHeightLower(){
        return heightLower;
    }
    public String getHeightUpper(){
        return heightUpper;
    }

    /**
     * 体重
     */
    private Map<String, List<String>> weightSelect = new HashMap<>(); //格式：名称 [标签]
    /**
     * Set by the weight slider and null before it first moves.
     */
    private String weightLower; //最小体重
    private String weightUpper; //最大体重
    public Map<String, List<String>> getWeightSelect(){
        return weightSelect;
    }
    public String getWeightLower(){
        return weightLower;
    }
    public String getWeightUpper(){
        return weightUpper;
    }

    /**
     * 胸围
     */
    private String bustSizeLower; //胸围
    /**
     * Only a slider-only row named for bust writes this pair; bust, waist and hip have no tag
     * maps.
     */
    private String bustSizeUpper; //胸围
    public String getBustSizeLower(){
        return bustSizeLower;
    }
    public String getBustSizeUpper(){
        return bustSizeUpper;
    }

    /**
     * 腰围
     */
    private String waistSizeLower; //腰围
    /**
     * Written by a slider-only row named for waist and null until then.
     */
    private String waistSizeUpper; //腰围
    public String getWaistSizeLower(){
        return waistSizeLower;
    }
    public String getWaistSizeUpper(){
        return waistSizeUpper;
    }

    /**
     * 臀围
     */
    private String hipSizeLower; //臀围
    /**
     * Written by a slider-only row named for hip and null until then.
     */
    private String hipSizeUpper; //臀围
    public String getHipSizeLower(){
        return hipSizeLower;
    }
    public String getHipSizeUpper(){
        return hipSizeUpper;
    }

    /**
     * 鞋码
     */
    private Map<String, List<String>> shoeSizeSelect = new HashMap<>(); //格式：名称 [标签]
    /**
     * Set by the shoe-size slider and null before it first moves; the map above holds that row's
     * tag picks.
     */
    private String shoeSizeLower;
    private String shoeSizeUpper;
    public Map<String, List<String>> getShoeSizeSelect(){
        return shoeSizeSelect;
    }
    public String getShoeSizeLower(){
        return shoeSizeLower;
    }
    public String getShoeSizeUpper(){
        return shoeSizeUpper;
    }

    /**
     * 风格
     */
    private Map<String, List<String>> styleSelect = new HashMap<>(); //格式：名称 [标签]
    /**
     * Written only by a plain tag row named for style.
     */
    public Map<String, List<String>> getStyleSelect(){
        return styleSelect;
    }

    /**
     * 性别
     */
    private Map<String, List<String>> sexSelect = new HashMap<>(); //格式：名称 [标签]
    /**
     * Written only by a plain tag row named for gender.
     */
    public Map<String, List<String>> getSexSelect(){
        return sexSelect;
    }


    /**
     * Returns "0", "1", or null when no country has been picked yet.
     */
    public String getAreaType(){
        return areaType;
    }

    /**
     * 返回区域编码
     */
    public String getAreaCodes(){
        // Returns "" until a country is picked.
        if(StringUtils.isEmpty(areaType)){
            return "";
        }else {
            // Domestic codes are joined with dashes down to the deepest level chosen: with
            // provinceCode "11" and no city, the result is countryCode + "-11".
            if(areaType.equals("0")){ //国内
                if(StringUtils.isEmpty(provinceCode)){
                    return countryCode;
                }else {
                    if(StringUtils.isEmpty(cityCode)){
                        return countryCode + "-" + provinceCode;
                    }else {
                        return countryCode + "-" + provinceCode + "-" + cityCode;
                    }
                }
            }else {//海外
                // Overseas picks return this fixed string whatever else was chosen.
                return "nnnnnn-nnnnnn-nnnnnn";
            }
        }
    }

    /**
     * 返回地区信息
     */
    public String getAreaInfos(){
        // Returns "" until a country is picked.
        if(StringUtils.isEmpty(areaType)){
            return "";
        }else {
            // Built like the codes, but with names: the fixed domestic country name first, then
            // the province name, then the city name when one is set, all joined with dashes.
            if(areaType.equals("0")){ //国内
                if(StringUtils.isEmpty(provinceName)){
                    return "中国";
                }else {
                    if(StringUtils.isEmpty(cityName)){
                        return "中国" + "-" + provinceName;
                    }else {
                        return "中国" + "-" + provinceName + "-" + cityName;
                    }
                }
            }else {//海外
                return "海外";
            }
        }
    }

    /**
     * Appends a midnight time to the stored date, so the result stays unpadded, such as "yyyy-M-d
     * 00:00:00"; returns "" when no start date is chosen.
     */
    public String getStartTime(){
        if(StringUtils.isEmpty(startTime)){
            return "";
        }
        return startTime+" 00:00:00";
    }

    /**
     * Returns "" while no end date is set, which includes after a later start pick and after a
     * rejected end date.
     */
    public String getEndTime(){
        if(StringUtils.isEmpty(endTime)){
            return "";
        }
        return endTime+" 00:00:00";
    }
}
