/*
 * Shows a list of CharacterBean items as RecyclerView rows, each a single text cell holding the
 * bean's character. Each bind sets the cell width to a fifth of the screen width minus a 72 dp
 * margin. A tap reports the row position and the bean's ID to the listener given through
 * setOnItemClickListener. The list is kept as passed in, so later changes to it show only after
 * the adapter is notified.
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
import com.evravex.bean.CharacterBean;
import com.evravex.utils.FileUtil;

import java.util.List;

public class BasicInformationAdapter2 extends RecyclerView.Adapter<BasicInformationAdapter2.BasicInformationViewHolder> {

    private Context context;
    private List<CharacterBean> list;

    public BasicInformationAdapter2(Context context, List<CharacterBean> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public BasicInformationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new BasicInformationViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_basic_information_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BasicInformationViewHolder holder, int position) {

        final CharacterBean bean = list.get(position);

        int sw = context.getResources().getDisplayMetrics().widthPixels;
        // Width left after the 72 dp margin. For a 1080 px screen where 72 dp converts to 216 px,
        // num is 864, and the integer division on the next lines gives a cell 172 px wide.
        int num = sw - FileUtil.dip2px(context, 72);

        LinearLayout.LayoutParams parm = (LinearLayout.LayoutParams) holder.characterTv.getLayoutParams();
        parm.width = num / 5;
        holder.characterTv.setLayoutParams(parm);
        holder.characterTv.setText(bean.getCharacter());

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps. The position is read from the holder at that moment, while the ID comes from the
        // bean bound here.
        holder.characterTv.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition(), bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class BasicInformationViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.characterTv)
        TextView characterTv;
        @BindView(R.id.layout)
        LinearLayout layout;

        public BasicInformationViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, String characterId);
    }

    OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
