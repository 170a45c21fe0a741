/*
 * Fills a calendar grid from DateBean cells, each showing its day number, or blank when the day is
 * 0. getView first restores the background, colors and enabled state saved when the cell was
 * inflated. It then applies styles in order: timeList dates, then selectday, then dates loaded by
 * setSelectDate, with each later style overriding the earlier ones. A click passes the position
 * and a zero-padded year-month-day string to the listener, with year, padded month and unpadded
 * day as separate values.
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

/**
 * Calendar grid of DateBean cells. Days in timeList get the available style, and selectday and
 * the dates given to setSelectDate get the selected style.
 */
public class AuthorDetailsCalendarDateAdapter extends BaseAdapter {


    private Context context;
    OnItemClickListener onItemClickListener;
    private List<DateBean> mData;


    /**
     * selectday and each timeList entry are split on '-' and parsed as year, month, day. Each
     * needs at least three numeric parts, or getView throws.
     */
    private String selectday;
    private String[] timeList;

    /**
     * With this constructor selectday and timeList stay null, so only dates from setSelectDate get
     * a style.
     */
    public AuthorDetailsCalendarDateAdapter(Context context, List<DateBean> mData) {
        this.context = context;
        this.mData = mData;
    }

    public AuthorDetailsCalendarDateAdapter(Context context, List<DateBean> mData, String selectday, String[] timeList) {
        this.context = context;
        this.mData = mData;
        this.selectday = selectday;
        this.timeList = timeList;
    }

    //记录已选的时间
    private List<Long> currentDate = new ArrayList<>();

    //设置已选的时间
    public void setSelectDate(List<CooperationConditionsBean.MemberListBean> memberListBean) {
        // A new call replaces the earlier dates.
        currentDate.clear();
        for (CooperationConditionsBean.MemberListBean bean: memberListBean){
            // Each operateTime is turned into a long by getLongTimeByYMD. getView looks cells up
            // with the long it builds from the cell's year, month and day, so both strings must
            // give the same value to match.
            currentDate.add(DateUtils.getLongTimeByYMD(bean.getOperateTime()));
        }
        notifyDataSetChanged();
    }

    /**
     * Only redraws; currentDate keeps the dates from the last setSelectDate call.
     */
    public void setSelectDate() {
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
            convertView = View.inflate(context, R.layout.calender_data_item, null);
            holder = new ViewHolder();
            holder.dateTv = convertView.findViewById(R.id.date_tv);
            // The inflated look is saved once per cell. Without the reset below, a reused cell
            // would keep the style of the date it showed before.
            holder.defaultBg = holder.dateTv.getBackground();
            holder.defaultColors = holder.dateTv.getTextColors();
            holder.defaultEnabled = holder.dateTv.isEnabled();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DateBean dateBean = mData.get(position);
        if (dateBean.getDay() != 0) {
                holder.dateTv.setText("" + dateBean.getDay());
        } else {
            holder.dateTv.setText("");

        }
        holder.dateTv.setBackground(holder.defaultBg);
        holder.dateTv.setTextColor(holder.defaultColors);
        holder.dateTv.setEnabled(holder.defaultEnabled);
        if (timeList != null && timeList.length > 0){
            for (String time : timeList) {
                String[] spit = time.split("-");
                // parseInt reads "03" as 3, so entries with or without leading zeros match the
                // cell's int fields.
                if(dateBean.getYear() == Integer.parseInt(spit[0])
                        && dateBean.getMonth() == Integer.parseInt(spit[1])
                        && dateBean.getDay() == Integer.parseInt(spit[2])){
                    holder.dateTv.setBackgroundResource(R.drawable.date_selector_bg);
                    holder.dateTv.setTextColor(context.getColor(R.color.main_color));
                    holder.dateTv.setEnabled(true);

                }
            }
        }
        if (selectday != null){
            String[] split = selectday.split("-");
            if(dateBean.getYear() == Integer.parseInt(split[0])
                    && dateBean.getMonth() == Integer.parseInt(split[1])
                    && dateBean.getDay() == Integer.parseInt(split[2])){
                // Sets the same selected style that setSelectDate dates get below.
                holder.dateTv.setTextColor(context.getResources().getColor(R.color.white));
                holder.dateTv.setBackgroundResource(R.drawable.select_day_bg);
            }
        }
        // Dates given to setSelectDate get the selected style too.
        if (dateBean.getDay() != 0 && currentDate.contains(DateUtils.getLongTimeByYMD(dateBean.getYear() + "-" + dateBean.getMonth() + "-" + dateBean.getDay()))) {
            holder.dateTv.setTextColor(context.getResources().getColor(R.color.white));
            holder.dateTv.setBackgroundResource(R.drawable.select_day_bg);
        }
        holder.dateTv.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                String month = String.valueOf(dateBean.getMonth());
                String day = String.valueOf(dateBean.getDay());
                // Example: month 3 and day 7 become "03" and "07", so date reads year-03-07, while
                // the day argument still passes 7.
                if (dateBean.getMonth() < 10){
                    month = "0"+month;
                }
                if (dateBean.getDay() < 10){
                    day = "0"+day;
                }
                String date = dateBean.getYear() + "-" + month + "-" + day;
                onItemClickListener.onItemClick(position, date, String.valueOf(dateBean.getYear()), month, String.valueOf(dateBean.getDay()));
            }
        });
        return convertView;
    }

    public void setOnItemClickListener(AuthorDetailsCalendarDateAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position,String date,String year,String month,String day);
    }

    /**
     * Holds the cell's TextView and the default background, text colors and enabled flag captured
     * when the cell was inflated.
     */
    static class ViewHolder {
        public TextView dateTv;
        Drawable defaultBg;
        ColorStateList defaultColors;
        boolean defaultEnabled;

    }

}
