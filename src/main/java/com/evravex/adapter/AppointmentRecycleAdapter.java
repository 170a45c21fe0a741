/*
 * Shows a list of ScheduleListBean time ranges, one TextView per row holding "start-end".
 * onCreateViewHolder inflates the row, and the holder binds timeTv. onBindViewHolder then sizes
 * that view to a third of the screen width minus a fixed margin, and writes the label. The adapter
 * keeps a reference to the list passed in, so the caller changes rows by editing that list and
 * calling a notify method.
 */
package com.evravex.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evravex.R;
import com.evravex.bean.ScheduleListBean;
import com.evravex.utils.FileUtil;

import java.util.ArrayList;

/**
 * 预约列表
 */
public class AppointmentRecycleAdapter extends RecyclerView.Adapter<AppointmentRecycleAdapter.AppointmentHolder> {

    private Context context;
    private ArrayList<ScheduleListBean> alertList = new ArrayList<>();
    OnItemClickListener onItemClickListener;

    public AppointmentRecycleAdapter(Context context, ArrayList<ScheduleListBean> alertList){
        this.context = context;
        // Keeps the caller's list itself rather than a copy, so the empty list created above is
        // dropped.
        this.alertList = alertList;
    }

    @Override
    public AppointmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_appointment_layout, parent, false);
        AppointmentHolder holder = new AppointmentHolder(layout);
        return holder;
    }

    @Override
    public void onBindViewHolder(AppointmentHolder holder, int position) {
        // Any exception here is logged and the row keeps whatever text its recycled view showed
        // last. This covers a null list entry, a time with no colon, or params that are not
        // LinearLayout params.
        try {
            ScheduleListBean scheduleListBean = alertList.get(position);
            //动态设置item大小
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            int windowWidth  = dm.widthPixels;
            // Example: if dip2px turns 74dp into 222px on a 1080px-wide screen, itemWidth is 858
            // and the cell gets 286px.
            int itemWidth = windowWidth - FileUtil.dip2px(context,57+17);
            // The cast holds only while timeTv's parent in item_appointment_layout is a
            // LinearLayout; otherwise it throws and the catch below logs it.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.timeTv.getLayoutParams();
            layoutParams.width =itemWidth /  3;
            holder.timeTv.setLayoutParams(layoutParams);


            // A range with no start time yet shows no times.
            if (scheduleListBean.getStartTime() == null) {
                holder.timeTv.setText("");
                return;
            }
            // The start time runs from after the first space up to the last colon. So a value
            // shaped "yyyy-MM-dd HH:mm:ss" gives "HH:mm". A value with no colon throws here.
            String startTime = scheduleListBean.getStartTime().substring(scheduleListBean.getStartTime().indexOf(" ")+1,scheduleListBean.getStartTime().lastIndexOf(":"));
            // A null end time shows as empty, so the label reads "start-". Otherwise it uses the
            // same slice.
            String endTime = scheduleListBean.getEndTime() == null? "":scheduleListBean.getEndTime().substring(scheduleListBean.getEndTime().indexOf(" ")+1,scheduleListBean.getEndTime().lastIndexOf(":"));
            holder.timeTv.setText(startTime+"-"+ endTime);
        } catch (Exception e) {
            Log.e("tag",e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return alertList.size();
    }

    /**
     * ButterKnife fills timeTv when the holder is built, so the field is ready before any bind
     * call.
     */
    class AppointmentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timeTv)
        TextView timeTv;

        public AppointmentHolder(View view){
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Stores the listener; no call to it appears in this adapter.
     */
    public void setOnItemClickListener(AppointmentRecycleAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position, int id);
    }
}
