/*
 * Lays out cooperation field labels as equal-width cells, each a quarter of the screen width less
 * a fixed margin. Each bind sizes the label, shows the field text, and marks it selected with a
 * highlight colour when the bean's type is 1. Taps go to an optional listener with the row
 * position and the bean id. The adapter does not change the selection itself, so the caller must
 * update the beans and notify the adapter.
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
import com.evravex.bean.CooperationFieldsBean;
import com.evravex.utils.FileUtil;

import java.util.List;

public class CooperationConditionsAdapter extends RecyclerView.Adapter<CooperationConditionsAdapter.CooperationConditionsViewHolder> {

    private Context context;

    private List<CooperationFieldsBean> list;

    public CooperationConditionsAdapter(Context context, List<CooperationFieldsBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public CooperationConditionsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CooperationConditionsViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_cooperation_conditions_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CooperationConditionsViewHolder holder, int position) {
        final CooperationFieldsBean fieldsBean = list.get(position);

        // Available width is the screen width in pixels minus 56dp converted by dip2px. For
        // example, if dip2px gives 168 for 56dp on a 1080 px screen, width is 912 and each label
        // gets 912 / 4 = 228 px.
        int width = context.getResources().getDisplayMetrics().widthPixels - FileUtil.dip2px(context, 56.0F);

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.characterTv.getLayoutParams();
        layoutParams.width = width / 4;
        holder.characterTv.setLayoutParams(layoutParams);

        holder.characterTv.setText(fieldsBean.getField());
        // Type 1 means selected, and every other value, including 0, draws the unselected state.
        // Both branches set the colour, so a recycled label never keeps an old highlight.
        if (fieldsBean.getType() == 1) {
            holder.characterTv.setSelected(true);
            holder.characterTv.setTextColor(context.getResources().getColor(R.color.colorUserRecharge));
        } else {
            holder.characterTv.setSelected(false);
            holder.characterTv.setTextColor(context.getResources().getColor(R.color.colorLabelText));
        }

        holder.characterTv.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The position is read at click time, while the id comes from the bean captured at
                // bind.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), fieldsBean.getId());
            }
        });
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class CooperationConditionsViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.characterTv)
        TextView characterTv;
        @BindView(R.id.layout)
        LinearLayout layout;

        public CooperationConditionsViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String id);
    }
}
