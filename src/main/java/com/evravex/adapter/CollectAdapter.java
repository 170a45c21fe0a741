/*
 * Shows a list of OwnerCollect items in a RecyclerView, one card per item with a product image,
 * the product name and a fixed status label. onCreateViewHolder inflates the item layout,
 * ButterKnife fills the holder's fields, and onBindViewHolder reads the item at the holder's
 * adapter position. Tapping a card opens CollectDetailsActivity with that item's id and product
 * SKU id. The adapter keeps the caller's list by reference rather than a copy of it.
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
import com.evravex.bean.OwnerCollect;
import com.evravex.ui.collect.CollectDetailsActivity;
import com.evravex.utils.QMUIDisplayHelper;

import java.util.List;

public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.CollectViewHolder> {

    private Context context;

    private List<OwnerCollect> collects;

    public CollectAdapter(Context context,List<OwnerCollect>  collects){
        this.context = context;
        this.collects = collects;
    }

    @NonNull
    @Override
    public CollectViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CollectViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_collect_item, parent, false));
    }

    @Override
    public void onBindViewHolder(final CollectViewHolder holder, int position) {
        // Sets the image height to the screen width in pixels on every bind. The cast requires
        // workIv to sit inside a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.workIv.getLayoutParams();
        layoutParams.height = QMUIDisplayHelper.getScreenWidth(context);
        holder.workIv.setLayoutParams(layoutParams);
        Glide.with(context).load(collects.get(holder.getAdapterPosition()).getAonProductSkuInfo().getImageUrl()).into(holder.workIv);

        holder.nameTv.setText(collects.get(holder.getAdapterPosition()).getAonProductSkuInfo().getName());

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again at click time rather than captured at bind time, so
                // the tap resolves against the item's current place in the list.
                CollectDetailsActivity.start(context,collects.get(holder.getAdapterPosition()).getId(),collects.get(holder.getAdapterPosition()).getProductSkuId());
            }
        });

        // Every row gets the same status text whatever the item holds.
        holder.statusTv.setText(context.getString(R.string.inCollect));
    }

    @Override
    public int getItemCount() {
        return collects.size();
    }

    class CollectViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.workIv)
        ImageView workIv;
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.creatorNameTv)
        TextView creatorNameTv;

        public CollectViewHolder(View view){
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
