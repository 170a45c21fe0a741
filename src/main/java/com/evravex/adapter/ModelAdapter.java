/*
 * Lists Author entries as cards showing names, city and job, an introduction, an avatar and a work
 * count. A tap on the send-invitation button is passed back to the owner. onBindViewHolder reads
 * the author at the bound position and turns fields that are null or the literal text "null" into
 * empty strings. It then fills the views and loads the avatar with Glide. The invitation tap goes
 * to the OnItemClickListener set through setOnItemClickListener, and carries a position and the
 * author's member id.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.Author;
import com.evravex.view.RadiusImageView;

import java.util.List;

public class ModelAdapter extends RecyclerView.Adapter<ModelAdapter.ModelViewHolder> {


    private Context context;

    private List<Author> authors;

    /**
     * Null until setOnItemClickListener is called. Invitation taps are ignored while it is null.
     */
    OnItemClickListener onItemClickListener;

    public ModelAdapter(Context context, List<Author> authors) {
        this.context = context;
        this.authors = authors;
    }

    @NonNull
    @Override
    public ModelViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ModelViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_model_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ModelViewHolder holder, int position) {
        String enName = authors.get(position).getEnName();
        String username = authors.get(position).getName();
        String city = authors.get(position).getCity();
        String job = authors.get(position).getJob();

        // A null value and the text "null" are both treated as empty. For example, enName "null"
        // with username A shows as two spaces followed by A.
        if ("null".equals(enName) || enName == null){
            enName = "";
        }
        if ("null".equals(username) || username == null){
            username = "";
        }
        if ("null".equals(city) || city == null){
            city = "";
        }
        if ("null".equals(job) || job == null){
            job = "";
        }

        holder.nameTv.setText(enName + "  " + username);
        // With city and job both empty, the row still shows the " · " separator on its own.
        holder.location.setText(city + " · " + job);
        holder.ins.setText(authors.get(position).getIntroduction());
        // The default avatar image is shown while the load runs, and Glide ties the request to the
        // given context.
        Glide.with(context).load(authors.get(position).getAvatar())
                .placeholder(R.mipmap.default_avatar)
                .into(holder.avatarIv);

        // The product count is turned into text and placed into the workSizeS string resource
        // through String.format.
        holder.totalWorks.setText(String.format(context.getString(R.string.workSizeS), authors.get(position).getPrductNum().toString()));

        holder.sendInvitation.setOnClickListener(v-> {
            if (onItemClickListener != null){
                // The position reported is the holder's position at click time. The member id
                // comes from the position captured when the row was bound.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), authors.get(position).getMemberId());
            }

        });
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return authors.size();
    }

    /**
     * ViewHolder
     */
    public class ModelViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        RelativeLayout layout;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.totalWorks)
        TextView totalWorks;
        @BindView(R.id.ins)
        TextView ins;
        @BindView(R.id.sendInvitation)
        TextView sendInvitation;

        public ModelViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 发送邀约
     */
    public interface OnItemClickListener {
        /**
         * 发送邀约
         *
         * @param position
         * @param memberId
         */
        void onItemClick(int position, Long memberId);
    }
}
