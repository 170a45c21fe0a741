/*
 * Feeds date cells from a DateBean list to a list-style AdapterView and styles each one from two
 * inputs fixed at construction. timeList holds the marked dates and selectday holds the one
 * selected date, both as dash-separated year, month and day. getView reuses convertView through a
 * tagged ViewHolder, restores the cell's original look, applies the marked style and then the
 * selected style. A selected date that is also marked therefore ends with white text on the
 * selected-day background. A tap passes the date to the listener with a two-digit month and day.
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

public class CalendarDateAdapter extends BaseAdapter {

    private Context context;
    private List<DateBean> mData;
    private String selectday;
    private String[] timeList;

    public CalendarDateAdapter(Context context, List<DateBean> mData, String selectday, String[] timeList) {
        this.context = context;
        this.mData = mData;
        this.selectday = selectday;
        this.timeList = timeList;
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
        // Every item reports ID 0, so IDs cannot tell items apart.
        return 0L;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.calender_data_item, null);
            holder = new ViewHolder();
            holder.dateTv = convertView.findViewById(R.id.date_tv);
            // The freshly inflated text view's colours, size and background are saved once per
            // holder, so each later bind can undo styling a reused cell picked up.
            holder.defaultTextColors = holder.dateTv.getTextColors();
            holder.defaultTextSize = holder.dateTv.getTextSize();
            holder.defaultBackground = holder.dateTv.getBackground();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Without this reset, a reused cell that showed a marked or selected date would keep that
        // look on an ordinary date.
        holder.dateTv.setSelected(false);
        holder.dateTv.setTextColor(holder.defaultTextColors);
        holder.dateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.defaultTextSize);
        holder.dateTv.setBackground(holder.defaultBackground);
        final DateBean dateBean = mData.get(position);
        // A day of 0 marks a blank cell, shown with empty text.
        if (dateBean.getDay() != 0) {
            holder.dateTv.setSelected(false);
            holder.dateTv.setText(dateBean.getDay() + "");
        } else {
            holder.dateTv.setText("");
        }
        // timeList must not be null, since its length is read here. Every entry needs at least
        // three dash-separated integer parts, or parsing throws. Leading zeros parse fine, so a
        // month written "03" matches month 3.
        if (timeList.length > 0) {
            for (String time : timeList) {
                String[] split = time.split("-");
                if (dateBean.getYear() == Integer.parseInt(split[0]) && dateBean.getMonth() == Integer.parseInt(split[1]) && dateBean.getDay() == Integer.parseInt(split[2])) {
                    holder.dateTv.setTextColor(context.getResources().getColor(R.color.colorLightText));
                    holder.dateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, FileUtil.sp2px(context, 10f));
                    holder.dateTv.setSelected(true);
                }
            }
        }

        // A null selectday means no cell gets the selected style; when it is set, it must follow
        // the same three-part format.
        if (selectday != null) {
            String[] split = selectday.split("-");
            if (dateBean.getYear() == Integer.parseInt(split[0]) && dateBean.getMonth() == Integer.parseInt(split[1]) && dateBean.getDay() == Integer.parseInt(split[2])) {
                holder.dateTv.setTextColor(context.getResources().getColor(R.color.white));
                holder.dateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, FileUtil.sp2px(context, 10f));
                holder.dateTv.setBackgroundResource(R.drawable.select_day_bg);
            }
        }
        holder.dateTv.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // Month 3 and day 7 become "03" and "07", giving the date year-03-07 with the year
                // unpadded. The month argument is the padded "03", but the last argument is the
                // unpadded day "7".
                String month = String.valueOf(dateBean.getMonth());
                if (dateBean.getMonth() < 10) {
                    month = "0" + month;
                }
                String day = String.valueOf(dateBean.getDay());
                if (dateBean.getDay() < 10) {
                    day = "0" + day;
                }
                String date = dateBean.getYear() + "-" + month + "-" + day;
                onItemClickListener.onItemClick(position, date, String.valueOf(dateBean.getYear()), month, String.valueOf(dateBean.getDay()));
            }
        });
        return convertView;
    }


    static class ViewHolder {
        public TextView dateTv;
        ColorStateList defaultTextColors;
        float defaultTextSize;
        Drawable defaultBackground;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String date, String year, String month, String day);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
