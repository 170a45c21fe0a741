/*
 * Shows CharacterBean labels as chips, each sized to a fifth of the screen width minus a fixed
 * margin. A bean with type 1 is drawn selected in one color, and any other type is drawn
 * unselected in another. A click reports the holder's current position and the bean's id to the
 * listener. The adapter itself never changes type, so a new look needs the list updated and
 * redrawn from outside.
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
import com.evravex.bean.CharacterBean;
import com.evravex.utils.FileUtil;

import java.util.List;

public class BasicInformationAdapter extends RecyclerView.Adapter<BasicInformationAdapter.BasicInformationViewHolder>{


    private Context context;
    private List<CharacterBean> list;
    BasicInformationAdapter.OnItemClickListener onItemClickListener;

    public BasicInformationAdapter(Context context, List<CharacterBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public BasicInformationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_basic_information_item, parent, false);
        return new BasicInformationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BasicInformationViewHolder holder, int i) {
        CharacterBean bean = list.get(i);
        //动态设置item大小
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int windowWidth  = dm.widthPixels;
        // Example: on a 1080px-wide screen where dip2px gives 216px for 72dp, 864px remain, so
        // each chip is 172px wide after integer division.
        int itemWidth = windowWidth - FileUtil.dip2px(context,54+18);
        // The cast needs characterTv's parent in the item layout to be a LinearLayout; otherwise
        // this throws, with no catch around it.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.characterTv.getLayoutParams();
        layoutParams.width =itemWidth /  5;
        holder.characterTv.setLayoutParams(layoutParams);

        holder.characterTv.setText(bean.getCharacter());
        // Both branches set the selected state and the text color, so a reused chip never keeps
        // the previous bean's look.
        if (bean.getType() == 1){
            holder.characterTv.setSelected(true);
            holder.characterTv.setTextColor(context.getResources().getColor(R.color.colorUserRecharge));
        }else {
            holder.characterTv.setSelected(false);
            holder.characterTv.setTextColor(context.getResources().getColor(R.color.colorLabelText));
        }
        holder.characterTv.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                // The bean is captured at bind time, while the position is read when the click
                // happens.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), bean.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class BasicInformationViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.characterTv)
        TextView characterTv;
        public BasicInformationViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Replaces any earlier listener; with none set, clicks are ignored.
     */
    public void setOnItemClickListener(BasicInformationAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener{
        void onItemClick(int position,String id);
    }
}
