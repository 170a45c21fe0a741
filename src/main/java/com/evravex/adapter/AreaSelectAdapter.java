/*
 * Shows a list of area names and marks as selected the rows whose code equals the adapter's code
 * field. A click on a row stores that row's code and redraws every row, so the old mark clears. It
 * then tells the listener the position and the isLeft flag the adapter was built with. setCode
 * sets the mark from outside in the same way, without calling the listener.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evravex.R;
import com.evravex.bean.AreasDataBean;

import java.util.List;

public class AreaSelectAdapter extends RecyclerView.Adapter<AreaSelectAdapter.AreaSelectViewHolder> {
    private List<AreasDataBean.AreasBean> areasBeans;
    private Context context;
    /**
     * Starts as an empty string, and setCode must not be given null, since onBindViewHolder calls
     * equals on it.
     */
    private String code = "";
    private onCLickItemListener onCLickItemListener;
    /**
     * Passed back unchanged on each click, so one listener shared by two lists can tell which list
     * was clicked.
     */
    private boolean isLeft = false;

    public AreaSelectAdapter(Context context, List<AreasDataBean.AreasBean> areasBeans,boolean isLeft) {
        this.context = context;
        this.areasBeans = areasBeans;
        this.isLeft = isLeft;
    }

    public void setCode(String code){
        this.code = code;
        notifyDataSetChanged();
    }

    @Override
    public AreaSelectViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_area_select_item, viewGroup, false);
        return new AreaSelectViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AreaSelectViewHolder holder, int i) {
        // The click handler below captures this bind-time position and uses it for both the code
        // lookup and the listener call.
        final int position=holder.getAbsoluteAdapterPosition();
        if (code.equals(areasBeans.get(position).getCode())){
            holder.itemLayout.setSelected(true);
        }else {
            holder.itemLayout.setSelected(false);
        }
        holder.valueTv.setText(areasBeans.get(position).getName());
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                code = areasBeans.get(position).getCode();
                // Redrawing all rows, not just this one, is what clears the selected state on the
                // previously marked row.
                notifyDataSetChanged();
                if (onCLickItemListener!=null){
                    onCLickItemListener.onCLickItem(isLeft,position);
                }
            }
        });
    }

    public void setOnCLickItemListener(AreaSelectAdapter.onCLickItemListener onCLickItemListener) {
        this.onCLickItemListener = onCLickItemListener;
    }

    @Override
    public int getItemCount() {
        return areasBeans.size();
    }

    class AreaSelectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;
        @BindView(R.id.valueTv)
        TextView valueTv;

        public AreaSelectViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onCLickItemListener{
        void onCLickItem(boolean isLeft,int position);
    }
}
