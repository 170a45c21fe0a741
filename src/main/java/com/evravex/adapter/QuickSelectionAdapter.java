/*
 * Lists HelpUserBean users, with each row showing an avatar, a combined name, a masked phone
 * number and a payMeTv button. Each bind builds the display strings from the bean at the holder's
 * position. The button reports the current position and the user id to an optional listener.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.HelpUserBean;
import com.evravex.view.CircleImageView;

import java.util.List;

public class QuickSelectionAdapter extends RecyclerView.Adapter<QuickSelectionAdapter.QuickSelectionViewHolder> {
    private Context context;
    private List<HelpUserBean> list;

    public QuickSelectionAdapter(Context context, List<HelpUserBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public QuickSelectionViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new QuickSelectionViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_quick_selection_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(QuickSelectionViewHolder holder, int i) {
        HelpUserBean bean = list.get(holder.getAdapterPosition());
        // The error image replaces the avatar when loading fails.
        Glide.with(context).load(bean.getAvatar()).error(R.mipmap.default_avatar).into(holder.avatarIv);
        String username = "";
        // A literal "null" string is treated like a missing name and shown as empty.
        if (bean.getName() != null && !bean.getName().equals("null")) {
            username = bean.getName();
        }
        String enUsername = "";
        if (bean.getEnName() != null && !bean.getEnName().equals("null")) {
            enUsername = bean.getEnName();
        }
        // The two names are joined with no separator, so "Li" and "Lee" show as "LiLee".
        holder.nameTv.setText(username + enUsername);
        // phone must not be null, because length() is called on it directly.
        String phone = bean.getPhone();
        if (phone.length() == 11) {
            // Eleven-character numbers keep their first three and last four characters, so
            // "13812345678" becomes "138****5678". Numbers of any other length are shown unmasked.
            phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
        }
        holder.phoneTv.setText(phone);

        holder.payMeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    // bean is captured at bind time, while the position is read at tap time.
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), bean.getId());
                }
            }
        });
    }

    /**
     * Null until the setter runs, in which case payMeTv taps do nothing.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, Long memberId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class QuickSelectionViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatarIv)
        CircleImageView avatarIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.phoneTv)
        TextView phoneTv;
        @BindView(R.id.payMeTv)
        TextView payMeTv;

        public QuickSelectionViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
