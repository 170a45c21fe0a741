/*
 * Shows a list of Works as RecyclerView cards. Each card gets an image loaded with Glide, whose
 * height is set to the screen width, plus the member's two names and a status label. The label is
 * chosen from the work's review status and, for approved works, its sale status. The list passed
 * in is kept by reference, so changes the caller makes appear only after this adapter is notified.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.Works;
import com.evravex.utils.QMUIDisplayHelper;

import java.util.List;

public class ReleaseAdapter extends RecyclerView.Adapter<ReleaseAdapter.ReleaseViewHolder> {

    private Context context;
    private List<Works> releases;

    public ReleaseAdapter(Context context, List<Works> parents) {
        this.context = context;
        this.releases = parents;
    }

    @NonNull
    @Override
    public ReleaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ReleaseViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_release_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ReleaseViewHolder holder, int position) {
        // The image height is set to the screen width in pixels on every bind. The cast requires
        // workIv's parent to give it RelativeLayout params.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) holder.workIv.getLayoutParams();
        lp.height = QMUIDisplayHelper.getScreenWidth(context);
        holder.workIv.setLayoutParams(lp);

        // Reads the item at getAdapterPosition rather than the position argument, so the data
        // matches the holder's current place in the list.
        Works works = releases.get(holder.getAdapterPosition());
        Glide.with(context).load(works.getImageUrl()).into(holder.workIv);
        holder.enNameTv.setText(works.getMember().getEnUsername());
        holder.nameTv.setText(works.getMember().getUsername());

        holder.layout.setOnClickListener(view -> {

        });
        // Review status: -3, -2 and -1 show cancelled review, review failed and pending review,
        // and hide the price. 0 defers to the sale status, and 1 shows disabled. A value outside
        // these cases leaves statusTv and priceTv as the holder's previous bind set them.
        switch (works.getStatus()) {
            case -3:
                holder.statusTv.setText("取消审核");
                holder.priceTv.setVisibility(View.GONE);
                break;
            case -2:
                holder.statusTv.setText("审核失败");
                holder.priceTv.setVisibility(View.GONE);
                break;
            case -1:
                holder.statusTv.setText("待审核");
                holder.priceTv.setVisibility(View.GONE);
                break;
            case 0:
                // Sale status, read only when the review status is 0: 2 is sold out, 1 is on sale
                // and 0 is not for sale. Only case 1 makes priceTv visible, and every other case
                // hides it again for recycled holders.
                switch (works.getSellStatus()) {
                    case 2:
                        holder.statusTv.setText("已售空");
                        holder.priceTv.setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.statusTv.setText("售卖中");
                        holder.priceTv.setVisibility(View.VISIBLE);
                        // Trailing zeros are dropped and plain notation is kept. So 99.00 shows as
                        // U+FFE5 followed by 99, and 12.50 as 12.5. Without toPlainString, a
                        // stripped 100 would print as 1E+2.
                        holder.priceTv.setText("\uFFE5" + works.getPrice().stripTrailingZeros().toPlainString());
                        break;
                    case 0:
                        holder.statusTv.setText("未卖");
                        holder.priceTv.setVisibility(View.GONE);
                        break;
                }
                break;
            case 1:
                holder.statusTv.setText("禁用");
                holder.priceTv.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return releases.size();
    }

    /**
     * Card views, filled by ButterKnife.bind. The fields are package-visible so the binding class
     * can assign them.
     */
    class ReleaseViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.priceTv)
        TextView priceTv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.enNameTv)
        TextView enNameTv;
        @BindView(R.id.workIv)
        ImageView workIv;

        public ReleaseViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
