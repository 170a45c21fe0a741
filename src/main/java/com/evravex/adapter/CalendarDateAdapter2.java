/*
 * Feeds date cells from a DateBean list to a list-style AdapterView and styles each cell from the
 * bean's own type value rather than from date lists passed in. getView reuses views through a
 * tagged ViewHolder and restores the saved default look. It then gives every non-blank day an oval
 * background and applies type 1 as a marked cell and type 2 as the selected cell. A tap reports
 * the position and a year-month-day string with a two-digit month and day.
 */
package com.evravex.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evravex.R;
import com.evravex.bean.DateBean;
import com.evravex.utils.FileUtil;

import java.util.List;

public class CalendarDateAdapter2 extends BaseAdapter {

    private Context context;
    private List<DateBean> mData;

    public CalendarDateAdapter2(Context context, List<DateBean> mData) {
        this.context = context;
        this.mData = mData;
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
        // All items share ID 0.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.calender_data_item, null);
            holder = new ViewHolder();
            holder.dateTv = convertView.findViewById(R.id.date_tv);
            // Defaults are captured once, when the view is first inflated, so each rebind can wipe
            // styling a reused cell carried over from another date.
            holder.defaultColors = holder.dateTv.getTextColors();
            holder.defaultSize = holder.dateTv.getTextSize();
            holder.defaultBg = holder.dateTv.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final DateBean dateBean = mData.get(position);
        holder.dateTv.setTextColor(holder.defaultColors);
        holder.dateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultSize);
        holder.dateTv.setBackground(holder.defaultBg);
        holder.dateTv.setSelected(false);
        // Day 0 is a blank cell: it gets empty text and keeps the default background unless its
        // type is 1 or 2.
        if (dateBean.getDay() != 0) {
            holder.dateTv.setBackgroundResource(R.drawable.calendar_oval_bg);
            holder.dateTv.setSelected(false);
            holder.dateTv.setText(dateBean.getDay() + "");
        } else {
            holder.dateTv.setText("");
        }
        // Type 1 keeps the oval background, switches to the light text colour and sets the
        // selected state. Type 2 uses smaller white text on the selected-day background. Any other
        // type keeps the plain look set above.
        if (dateBean.getType() == 1) {
            holder.dateTv.setBackgroundResource(R.drawable.calendar_oval_bg);
            holder.dateTv.setTextColor(context.getResources().getColor(R.color.colorLightText));
            holder.dateTv.setSelected(true);
        } else if (dateBean.getType() == 2) {
            holder.dateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, FileUtil.sp2px(context, 10f));
            holder.dateTv.setTextColor(context.getResources().getColor(R.color.white));
            holder.dateTv.setBackgroundResource(R.drawable.select_day_bg);
        }
        holder.dateTv.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // Month 11 stays "11" while month 4 becomes "04", and the day is padded the same
                // way, so month and day always have two digits. A blank cell's day of 0 turns into
                // "00".
                String month = String.valueOf(dateBean.getMonth());
                if (dateBean.getMonth() < 10) {
                    month = "0" + month;
                }
                String day = String.valueOf(dateBean.getDay());
                if (dateBean.getDay() < 10) {
                    day = "0" + day;
                }
                String date = dateBean.getYear() + "-" + month + "-" + day;
                onItemClickListener.onItemClick(position, date);
            }
        });
        return convertView;
    }


    static class ViewHolder {
        public TextView dateTv;
        ColorStateList defaultColors;
        float defaultSize;
        Drawable defaultBg;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String date);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
