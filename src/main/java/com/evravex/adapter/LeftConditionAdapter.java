/*
 * Shows a side list of condition names and keeps one of them marked as selected. currentPosition
 * holds the selected index. When a row is tapped, the adapter stores that row's index and rebinds
 * every row, so only the matching row is set selected. It then reports the index to the registered
 * OnLeftConditionListener, if one is set.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evravex.R;
import com.evravex.bean.LeftCondition;

import java.util.List;

public class LeftConditionAdapter extends RecyclerView.Adapter<LeftConditionAdapter.LeftConditionViewHolder> {

    /**
     * Index of the selected row. It starts at 0, so the first row shows as selected before any
     * tap.
     */
    private int currentPosition = 0;

    /**
     * Optional. While it is null, taps still move the selection but no one is told.
     */
    OnLeftConditionListener onLeftConditionListener;

    private Context context;
    private List<LeftCondition> conditions;

    public LeftConditionAdapter(Context context, List<LeftCondition> conditions) {
        this.context = context;
        this.conditions = conditions;
    }

    @NonNull
    @Override
    public LeftConditionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LeftConditionViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_left_condition_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LeftConditionViewHolder holder, int i) {
        // The index is taken once here and captured by the listener below. Rebinding the holder
        // installs a new listener with a fresh index.
        int position = holder.getAbsoluteAdapterPosition();
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition = position;
                // A full refresh is needed so the previously selected row is rebound and loses its
                // selected state, as well as the tapped row gaining it.
                notifyDataSetChanged();
                if (onLeftConditionListener != null) {
                    onLeftConditionListener.onConditionSelected(currentPosition);
                }
            }
        });
        holder.valueTv.setText(conditions.get(position).getName());
        // Both branches are set on every bind because holders are recycled. For example, with
        // currentPosition 2, rows 0, 1 and 3 get false and row 2 gets true.
        if (currentPosition == position) {
            holder.itemLayout.setSelected(true);
        } else {
            holder.itemLayout.setSelected(false);
        }
    }

    public void setOnLeftConditionListener(OnLeftConditionListener onLeftConditionListener) {
        this.onLeftConditionListener = onLeftConditionListener;
    }

    /**
     * ViewHolder
     */
    class LeftConditionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.valueTv)
        TextView valueTv;
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;

        public LeftConditionViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }

    /**
     * 点击侧滑栏的条件
     */
    public interface OnLeftConditionListener {
        /**
         * 点击侧栏栏条件
         *
         * @param value
         */
        void onConditionSelected(int value);
    }
}
