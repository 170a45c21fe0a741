/*
 * Lists notices about newly published products in a RecyclerView. Each row shows the publisher's
 * name, the time, the product name, a colored status label and an avatar image. Tapping a row
 * hands the Notice to the host's onNoticeClickListener, but only for notices whose product status
 * is 1. The notice list comes from the caller, and the listener is set afterwards through
 * setOnNoticeClickListener.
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

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.Notice;
import com.evravex.view.RadiusImageView;

import java.util.List;

public class NoticeAdapter extends RecyclerView.Adapter<NoticeAdapter.NoticeViewHolder> {
    private Context context;
    private List<Notice> notices;
    /**
     * Receives taps on rows with product status 1. It is supplied through
     * setOnNoticeClickListener.
     */
    private onNoticeClickListener onNoticeClickListener;

    public NoticeAdapter(Context context, List<Notice> notices) {
        this.context = context;
        this.notices = notices;
    }

    @NonNull
    @Override
    public NoticeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_notice_item, parent, false);
        return new NoticeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoticeViewHolder holder, int position) {
        // The notice is taken from the holder's current adapter position, not from the position
        // argument.
        Notice notice = notices.get(holder.getAdapterPosition());

        // A fixed Chinese suffix follows the username to form the headline.
        holder.nameTv.setText(notice.getUsername() + "发布了新的作品");
        holder.timeTv.setText(notice.getCreateTime());
        holder.productNameTv.setText(notice.getProductName());

        // Status 0 and status 2 use the hint color, and status 1 uses main_color. Any other value
        // leaves the label's text and color unchanged by this bind.
        switch (notice.getProductStatus()) {
            case 0:
                holder.productStatusTv.setTextColor(context.getColor(R.color.colorHintText));
                holder.productStatusTv.setText("未售");
                break;
            case 1:
                holder.productStatusTv.setTextColor(context.getColor(R.color.main_color));
                holder.productStatusTv.setText("在售");
                break;
            case 2:
                holder.productStatusTv.setTextColor(context.getColor(R.color.colorHintText));
                holder.productStatusTv.setText("已售");
                break;
        }

        // The notice's avatar goes into the product image view, with default_avatar shown while it
        // loads.
        Glide.with(context).load(notice.getAvatar()).placeholder(R.mipmap.default_avatar).into(holder.productImgIv);

        // The listener is replaced on every bind, so the notice captured here always belongs to
        // the current row.
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only status 1 forwards the tap. Rows with status 0 or 2 ignore it.
                if (notice.getProductStatus() == 1) {
                    onNoticeClickListener.onItemClick(notice);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return notices.size();
    }

    /**
     * Replaces any earlier listener. Rows already bound read this field at tap time, so they use
     * the new one.
     */
    public void setOnNoticeClickListener(NoticeAdapter.onNoticeClickListener onNoticeClickListener) {
        this.onNoticeClickListener = onNoticeClickListener;
    }

    class NoticeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.productNameTv)
        TextView productNameTv;
        @BindView(R.id.productStatusTv)
        TextView productStatusTv;
        @BindView(R.id.productImgIv)
        RadiusImageView productImgIv;
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;

        public NoticeViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The callback receives the whole Notice object that was bound to the tapped row.
     */
    public interface onNoticeClickListener {
        void onItemClick(Notice notice);
    }
}
