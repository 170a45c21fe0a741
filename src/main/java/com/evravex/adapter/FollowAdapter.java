/*
 * Lists followed members in a RecyclerView, one row per Follow, showing name, city and job,
 * remark, work count and avatar. A row tap opens AuthorDetailsActivity for that member. A tap on
 * the cancel icon is handed to the listener given to setOnFollowListener, which decides what to do
 * with that position. Rows whose member info is null are shown blank.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.Follow;
import com.evravex.ui.author.AuthorDetailsActivity;
import com.evravex.view.RadiusImageView;

import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.AuthorViewHolder> {
    private Context context;
    private List<Follow> authors;
    private onFollowListener onFollowListener;

    public FollowAdapter(Context context, List<Follow> authors) {
        this.context = context;
        this.authors = authors;
    }

    @Override
    public AuthorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AuthorViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.recyclerview_follow_item, parent, false));
    }

    @Override
    public void onBindViewHolder(AuthorViewHolder holder, int position) {
        // With no list or no member info the views are cleared and the method returns.
        if (this.authors == null || this.authors.get(position).getFocusBaseMemeberInfo() == null) {
            holder.nameTv.setText("");
            holder.location.setText("");
            holder.ins.setText("");
            holder.totalWorks.setText("");
            // The placeholder avatar and the null listeners below are needed because a recycled
            // holder would otherwise keep the previous member's image and click actions.
            holder.avatarIv.setImageResource(R.mipmap.default_avatar);
            holder.cancelFollowIv.setOnClickListener(null);
            holder.layout.setOnClickListener(null);
            return;
        }

        // The English name and the name are joined with two spaces. A null part shows as the text
        // "null" because string concatenation is used.
        holder.nameTv.setText(authors.get(position).getFocusBaseMemeberInfo().getEnUsername() + "  "+authors.get(position).getFocusBaseMemeberInfo().getUsername());
        holder.location.setText(authors.get(position).getFocusBaseMemeberInfo().getCity() + " · " + authors.get(position).getFocusBaseMemeberInfo().getJob());
        holder.ins.setText(authors.get(position).getFocusBaseMemeberInfo().getRemark());

        Glide.with(context)
                .load(authors.get(position).getFocusBaseMemeberInfo().getAvatar())
                .placeholder(R.mipmap.default_avatar)
                .into(holder.avatarIv);
        // Only the position is reported, read at tap time so it is current even after earlier rows
        // were removed. With no listener set, the tap is ignored.
        holder.cancelFollowIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onFollowListener != null) {
                    onFollowListener.cancelFollowClick(holder.getAdapterPosition());
                }
            }
        });

        // R.string.workSizeS is a format string with one %s slot, filled with the product count's
        // text. A null count throws here.
        holder.totalWorks.setText(String.format(context.getString(R.string.workSizeS),authors.get(position).getProductNum().toString()));

        // The Follow is captured at bind time, so the row tap opens the member bound to this row,
        // not one looked up later by position.
        Follow follow = authors.get(position);
        holder.layout.setOnClickListener(v -> {
            AuthorDetailsActivity.start(context,follow.getFocusBaseMemeberInfo().getMemberId());
        });
    }

    public void setOnFollowListener(FollowAdapter.onFollowListener onFollowListener) {
        this.onFollowListener = onFollowListener;
    }

    @Override
    public int getItemCount() {
        return authors.size();
    }

    public class AuthorViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.totalWorks)
        TextView totalWorks;
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.cancelFollowIv)
        ImageView cancelFollowIv;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.ins)
        TextView ins;


        public AuthorViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onFollowListener {
        void cancelFollowClick(int position);
    }
}
