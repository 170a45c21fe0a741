/*
 * Shows a list of cooperation field beans as text labels in a RecyclerView, each label a quarter
 * of the usable screen width wide. onCreateViewHolder inflates one row layout per holder, and
 * onBindViewHolder fills it from the bean at that position and wires the tap. Taps go to the
 * optional listener given to setOnItemClickListener. The list is kept by reference, so the caller
 * must notify the adapter after changing it.
 */
package com.evravex.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evravex.R;
import com.evravex.bean.CooperationFieldsBean;
import com.evravex.utils.FileUtil;

import java.util.List;

public class CooperationConditionsAdapter2 extends RecyclerView.Adapter<CooperationConditionsAdapter2.CooperationConditionsViewHolder> {
    private Context context;
    private List<CooperationFieldsBean> list;
    OnItemClickListener onItemClickListener;

    public CooperationConditionsAdapter2(Context context, List<CooperationFieldsBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public CooperationConditionsAdapter2.CooperationConditionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CooperationConditionsViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.recyclerview_cooperation_conditions_item2, parent, false));
    }

    @Override
    public void onBindViewHolder(CooperationConditionsAdapter2.CooperationConditionsViewHolder holder, int position) {
        CooperationFieldsBean cooperationFieldsBean = list.get(position);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // Usable width is widthPixels minus FileUtil.dip2px(context, 92). For example, widthPixels
        // 1080 with dip2px returning 276 gives 804, so each label gets 804 / 4 = 201 px, and
        // integer division drops any remainder.
        int screenWidth = (int) dm.widthPixels - FileUtil.dip2px(context, 92);

        // The cast requires the label's parent to be a LinearLayout, or it throws
        // ClassCastException. The width is set again on every bind because holders are reused.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.characterTv.getLayoutParams();
        layoutParams.width = screenWidth / 4;
        holder.characterTv.setLayoutParams(layoutParams);

        holder.characterTv.setText(cooperationFieldsBean.getField());

        // The position is read at tap time so it matches the row's current place after items move.
        // The id comes from the bean captured at bind time. With no listener set, a tap does
        // nothing.
        holder.characterTv.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), cooperationFieldsBean.getId());
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CooperationConditionsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.characterTv)
        TextView characterTv;

        public CooperationConditionsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the tapped row's adapter position and the bean's id.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String id);
    }
}
