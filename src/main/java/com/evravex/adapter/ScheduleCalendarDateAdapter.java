/*
 * Backs a calendar grid, an Android BaseAdapter, with one cell per DateBean; a day of 0 marks a
 * blank cell. Each getView first resets the cell to its inflated style and disables it. It then
 * applies three highlights in order: days in timeList are enabled with the main colour, selectday
 * gets the selected style, and days whose timestamp is in currentDate get it as well.
 * setSelectDate refills currentDate and redraws. A disabled view delivers no clicks, so only
 * enabled cells report taps to the OnItemClickListener.
 */
package com.evravex.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evravex.R;
import com.evravex.bean.CooperationConditionsBean;
import com.evravex.bean.DateBean;
import com.evravex.utils.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class ScheduleCalendarDateAdapter extends BaseAdapter {
    private int currentPosition = -1;
    private List<DateBean> mData;
    /**
     * Day timestamps from DateUtils.getLongTimeByYMD. contains compares them by value, so each
     * cell's date must go through the same conversion to match.
     */
    private List<Long> currentDate = new ArrayList<>();
    private Context context;
    private String selectday;
    /**
     * Year-month-day strings split on '-'. Each entry needs at least three integer parts, or
     * parsing in getView throws.
     */
    private String[] timeList;
    OnItemClickListener onItemClickListener;

    public ScheduleCalendarDateAdapter(Context context, List<DateBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    /**
     * selectday and timeList may be null. With the two-argument constructor both stay null, so no
     * cell is enabled and only setSelectDate can highlight days.
     */
    public ScheduleCalendarDateAdapter(Context context, List<DateBean> mData,String selectday,String[] timeList) {
        this.context = context;
        this.mData = mData;
        this.selectday = selectday;
        this.timeList = timeList;


    }

    /**
     * Replaces currentDate with the list's operate times, each a long produced by
     * DateUtils.getLongTimeByYMD; those days get the selected style.
     */
    public void setSelectDate(List<CooperationConditionsBean.MemberListBean> list) {
        // Clearing first means an empty list removes every highlight that was set before.
        currentDate.clear();
        for (CooperationConditionsBean.MemberListBean memberListBean : list) {
            long times = DateUtils.getLongTimeByYMD(memberListBean.getOperateTime());
            currentDate.add(times);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // A new cell records its inflated background and text colours, so a recycled cell can
            // be put back to them below.
            convertView = View.inflate(context, R.layout.calender_data_item, null);
            holder = new ViewHolder();
            holder.dateTv = convertView.findViewById(R.id.date_tv);
            holder.defaultBackground = holder.dateTv.getBackground();
            holder.defaultTextColors = holder.dateTv.getTextColors();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DateBean bean = mData.get(position);
        // Reset before styling, because a recycled cell may still carry another day's enabled
        // state, background and colour.
        holder.dateTv.setEnabled(false);
        holder.dateTv.setBackground(holder.defaultBackground);
        holder.dateTv.setTextColor(holder.defaultTextColors);
        // Day 0 is a blank cell and shows empty text rather than 0.
        if (bean.getDay()!=0) {
            holder.dateTv.setText("" + bean.getDay());
        } else {
            holder.dateTv.setText("");
        }

        if (timeList != null && timeList.length > 0) {
            for (String time : timeList) {
                String[] s = time.split("-");
                // The comparison is on integer values, so padded and unpadded month or day strings
                // match the same cell. A match enables the cell, which is what lets it take taps.
                if (bean.getYear() == Integer.parseInt(s[0]) && bean.getMonth() == Integer.parseInt(s[1]) && bean.getDay() == Integer.parseInt(s[2])) {
                    holder.dateTv.setBackgroundResource(R.drawable.date_selector_bg);
                    holder.dateTv.setTextColor(context.getColor(R.color.main_color));
                    holder.dateTv.setEnabled(true);
                }
            }

        }
        // This runs after the timeList loop, so the selected style overrides the enabled style for
        // the same day. The cell stays enabled if timeList listed it.
        if (selectday !=null){
            String[] s = selectday.split("-");
            if (bean.getYear() == Integer.parseInt(s[0]) && bean.getMonth() == Integer.parseInt(s[1]) && bean.getDay() == Integer.parseInt(s[2])) {
                holder.dateTv.setTextColor(context.getResources().getColor(R.color.white));
                holder.dateTv.setBackgroundResource(R.drawable.select_day_bg);
            }
        }

        // Built without zero padding and stored as the cell's tag. It goes through the same
        // DateUtils conversion as setSelectDate's input, so both sides must give the same
        // timestamp.
        String date =  bean.getYear() + "-" + bean.getMonth() + "-" + bean.getDay();
        // Blank cells are skipped, since day 0 would not name a real date.
        if (bean.getDay() != 0 && currentDate.contains(DateUtils.getLongTimeByYMD(date))) {
            holder.dateTv.setTextColor(context.getResources().getColor(R.color.white));
            holder.dateTv.setBackgroundResource(R.drawable.select_day_bg);
        }
        holder.dateTv.setTag(date);
        holder.dateTv.setOnClickListener(v -> {
            // The listener is read at tap time, so one set after the grid is drawn still receives
            // taps.
            if (onItemClickListener != null) {
                String month = String.valueOf(bean.getMonth());
                if (bean.getMonth()<10){
                    month = "0"+month;
                }
                String day = String.valueOf(bean.getDay());
                if (bean.getDay()<10){
                    day = "0"+day;
                }
                // date1 and the month argument are padded to two digits, but the day argument is
                // not. For example, month 3 and day 5 give a date1 ending in -03-05, month "03"
                // and day "5".
                String date1 =  bean.getYear() + "-" + month + "-" + day;
                onItemClickListener.onItemClick(position,date1, String.valueOf(bean.getYear()), month, String.valueOf(bean.getDay()));
            }

        });
        return convertView;
    }

    /**
     * Kept as the tag of each cell's root view so recycled cells skip findViewById and keep their
     * original style.
     */
    static class ViewHolder {
        public TextView dateTv;
        public Drawable defaultBackground;
        public ColorStateList defaultTextColors;
    }

    /**
     * 日期点击
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String date, String year, String month, String day);
    }
}
