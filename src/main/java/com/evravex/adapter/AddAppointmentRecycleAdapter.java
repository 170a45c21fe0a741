/*
 * Shows appointment time slots from a list of ScheduleListBean entries, skipping the first entry,
 * so row n displays element n+1. Each bound row gets a numbered label, start and end clock times
 * cut from the bean's time strings, and three tap targets. Taps report back through
 * OnItemClickListener with the row position and a code for the view that was tapped. getItemCount
 * and onBindViewHolder both rely on this one-element offset.
 */
package com.evravex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evravex.R;
import com.evravex.bean.ScheduleListBean;

import java.util.ArrayList;

public class AddAppointmentRecycleAdapter extends RecyclerView.Adapter<AddAppointmentRecycleAdapter.AddAppointmentHolder> {


    private ArrayList<ScheduleListBean> alertList = new ArrayList<>();
    private Context context;
    //自定义接口，用于回调按钮点击事件

    AddAppointmentRecycleAdapter.OnItemClickListener onItemClickListener;

    /**
     * Keeps a reference to the caller's list, so changes the caller makes appear here once it
     * notifies the adapter.
     */
    public AddAppointmentRecycleAdapter(Context context, ArrayList<ScheduleListBean> alertList) {
        this.context = context;
        this.alertList = alertList;
    }


    @NonNull
    @Override
    public AddAppointmentHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_appointment_layout, parent, false);
        return new AddAppointmentHolder(view);
    }

    @SuppressLint({"SetTextI18n", "NewApi"})
    @Override
    public void onBindViewHolder(@NonNull AddAppointmentHolder holder, int position) {
        try {

            // getItemCount already gives zero rows when the list has one element or fewer. With
            // rows numbered up to size - 2, position + 1 stays inside the list.
            if (alertList.size() > 1) {
                ScheduleListBean bean = alertList.get(position + 1);
                String s = "";
                // The numeral follows the element index, not the row. Position 0 shows element 1
                // and gets 二, and so on up to position 3 with 五. From position 4 on, the label has
                // no numeral.
                if (position == 0) {
                    s = "二";
                } else if (position == 1) {
                    s = "三";
                } else if (position == 2) {
                    s = "四";
                } else if (position == 3) {
                    s = "五";
                }
                holder.availableTimeTv.setText("可预约时间" + s);

                // Keeps the text from after the first space up to the last colon. For example,
                // "yyyy-MM-dd 09:30:00" becomes "09:30". With no colon, substring throws and the
                // catch below handles it.
                if(bean.getStartTime()!=null&&bean.getStartTime().length()>4){
                    String startTime = bean.getStartTime().substring(bean.getStartTime().indexOf(" ")+1, bean.getStartTime().lastIndexOf(":"));
                    holder.startTimeTv.setText(startTime);
                } else {
                    // Holders are recycled, so the text must be cleared here. Otherwise a row
                    // without a usable start time would show a previous row's time.
                    holder.startTimeTv.setText("");
                }

                if(bean.getEndTime()!=null&&bean.getEndTime().length()>4){
                    String endTime =  bean.getEndTime().substring(bean.getEndTime().indexOf(" ")+1, bean.getEndTime().lastIndexOf(":"));
                    holder.endTimeTv.setText(endTime);
                } else {
                    holder.endTimeTv.setText("");
                }



                // The position is read at tap time rather than captured at bind time. It is the
                // row index, and the matching list element sits at that index plus one.
                holder.cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(holder.getAdapterPosition(),
                                    0);
                        }
                    }
                });

                holder.startTimeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(holder.getAdapterPosition(),
                                    1);
                        }
                    }
                });

                holder.endTimeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (onItemClickListener != null) {
                            onItemClickListener.onItemClick(holder.getAdapterPosition(),
                                    2);
                        }
                    }
                });
            }
        }catch (Exception e){
            // Any exception is logged, and the row keeps whatever was set before the failure.
            Log.e("tag",e.toString());
        }

    }

    /**
     * Until a listener is set, taps on the three views do nothing, because each click handler
     * checks for null.
     */
    public void setOnItemClickListener(AddAppointmentRecycleAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    //点击事件回调的接口
    public interface OnItemClickListener {

        /**
         * type is 0 for the cancel view, 1 for the start time and 2 for the end time.
         */
        void onItemClick(int position, int type);

    }


    @Override
    public int getItemCount() {
        // Five elements give four rows, showing elements 1 to 4. An empty list gives 0 rather than
        // -1 because of Math.max.
        return Math.max(alertList.size() - 1, 0);
    }

    /**
     * The fields are package-private so the binding class can assign them; ButterKnife.bind fills
     * them when the holder is built.
     */
    class AddAppointmentHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.availableTimeTv)
        TextView availableTimeTv;
        @BindView(R.id.cancel)
        TextView cancel;
        @BindView(R.id.startTimeTv)
        TextView startTimeTv;
        @BindView(R.id.endTimeTv)
        TextView endTimeTv;

        public AddAppointmentHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
