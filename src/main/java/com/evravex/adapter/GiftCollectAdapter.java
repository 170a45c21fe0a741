/*
 * Shows gifted collection items in a RecyclerView, one row per GiftCollect. Each row has the
 * product SKU image, creation time, recipient phone and a fixed gifted status. onBindViewHolder
 * reads the record at the holder's adapter position and sizes the image on every bind, since
 * holders are reused.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.GiftCollect;
import com.evravex.utils.QMUIDisplayHelper;

import java.util.List;

public class GiftCollectAdapter extends RecyclerView.Adapter<GiftCollectAdapter.CollectViewHolder> {
    private Context context;
    private List<GiftCollect> collects;

    public GiftCollectAdapter(Context context, List<GiftCollect> collects) {
        this.context = context;
        this.collects = collects;
    }

    @Override
    public GiftCollectAdapter.CollectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.recyclerview_gift_collect_item, parent, false));
    }

    @Override
    public void onBindViewHolder(GiftCollectAdapter.CollectViewHolder holder, int position) {
        // The cast needs the image's parent to be a RelativeLayout, or it throws
        // ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.workIv.getLayoutParams();
        // The image height is set to the screen width in pixels, so on a 1080 px wide screen every
        // image is 1080 px tall.
        layoutParams.height = QMUIDisplayHelper.getScreenWidth(context);
        holder.workIv.setLayoutParams(layoutParams);
        // Glide loads the SKU image asynchronously. A null SKU info throws here before the load
        // starts.
        Glide.with(context).load(collects.get(holder.getAdapterPosition()).getAonProductSkuInfo().getImageUrl()).into(holder.workIv);
        holder.giftTimeTv.setText(collects.get(holder.getAdapterPosition()).getCreateTime());
        // R.string.giftObjectPhoneS takes one %s, filled with the recipient member's mobile phone.
        holder.giftInfo.setText(String.format(context.getString(R.string.giftObjectPhoneS),collects.get(holder.getAdapterPosition()).getToBaseMember().getMobilePhone()));
        holder.statusTv.setText(context.getString(R.string.gifted));

    }

    @Override
    public int getItemCount() {
        return collects.size();
    }

    class CollectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.giftTimeTv)
        TextView giftTimeTv;
        @BindView(R.id.giftInfo)
        TextView giftInfo;
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.workIv)
        ImageView workIv;
        @BindView(R.id.layout)
        RelativeLayout layout;

        public CollectViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
