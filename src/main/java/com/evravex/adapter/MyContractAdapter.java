/*
 * Displays contract records in a RecyclerView, one card for each
 * ContractRecord.PageContentBean.ContentBean. onCreateViewHolder inflates the item layout, and the
 * holder constructor binds its views through ButterKnife. onBindViewHolder fills the texts and
 * avatar and wires four tap targets. Two of them open screens directly: DividendActivity with the
 * record id and AuthorDetailsActivity with the member id. Cancel and contact taps go to listeners
 * that the host may set. The adapter stores the caller's list reference, so item count and
 * positions always follow that list.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.ContractRecord;
import com.evravex.ui.author.AuthorDetailsActivity;
import com.evravex.ui.dividend.DividendActivity;
import com.evravex.view.RadiusImageView;

import java.util.List;

public class MyContractAdapter extends RecyclerView.Adapter<MyContractAdapter.MyContractViewHolder> {
    private Context context;
    /**
     * Owned by the caller. getItemCount and every lookup read it directly.
     */
    private List<ContractRecord.PageContentBean.ContentBean> list;

    /**
     * Optional. While it is null, taps on cancel_contract have no effect.
     */
    OnItemClickListener onItemClickListener;
    /**
     * Optional. While it is null, taps on contact_model have no effect.
     */
    OnContactItemClickListener onContactItemClickListener;

    public MyContractAdapter(Context context, List<ContractRecord.PageContentBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    public interface OnItemClickListener {
        /**
         * Called with the holder's adapter position at tap time and the record id.
         */
        void onItemClick(int postion, Long id);
    }

    public interface OnContactItemClickListener {
        /**
         * Called with the holder's adapter position at tap time and the record's member id.
         */
        void onContactItemClick(int postion, Long memberId);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnContactItemClickListener(OnContactItemClickListener onContactItemClickListener) {
        this.onContactItemClickListener = onContactItemClickListener;
    }

    @NonNull
    @Override
    public MyContractViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_my_contract_item, parent, false);
        return new MyContractViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyContractViewHolder holder, int position) {

        // The item is taken from the holder's current adapter position, not from the position
        // parameter.
        ContractRecord.PageContentBean.ContentBean data = list.get(holder.getAdapterPosition());

        String name = "";
        String pName = "";
        String city = "";
        String job = "";

        // The agree time follows a fixed label prefix.
        holder.timeTv.setText("签约时间：" + data.getAgreeTime());
        name = data.getEnName();
        pName = data.getName();
        city = data.getCity();
        job = data.getJob();
        // The literal string "null" and a real null are both blanked. For example, enName null and
        // name "A" display as "  A", because the two separator spaces are always kept.
        if ("null".equals(name) || name == null) name = "";
        if ("null".equals(pName) || pName == null) pName = "";
        if ("null".equals(city) || city == null) city = "";
        if ("null".equals(job) || job == null) job = "";
        holder.nftNameTv.setText(name + "  " + pName);
        // The " · " separator is always written, so a record with no city and no job still shows
        // it alone.
        holder.location.setText(city + " · " + job);
        holder.ins.setText(data.getIntroduction());
        // default_avatar is shown while the image loads.
        Glide.with(context).load(data.getAvatar()).placeholder(R.mipmap.default_avatar).into(holder.avatarIv);
        // The workSizeS resource is a format string, and the product count fills it.
        holder.totalWorks.setText(String.format(context.getString(R.string.workSizeS), data.getProductNum()));
        holder.contact_model.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onContactItemClickListener != null) {
                    // The position is read again at tap time so that it reflects any moves since
                    // binding. data is the item captured when this bind ran.
                    onContactItemClickListener.onContactItemClick(holder.getAdapterPosition(), data.getMemberId());
                }
            }
        });
        holder.statusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This opens the dividend screen for the record id without going through any
                // listener.
                DividendActivity.start(context, data.getId());
            }
        });
        holder.modelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This opens the author's detail screen by member id, again without a listener.
                AuthorDetailsActivity.start(context, data.getMemberId());
            }
        });
        // Every bind replaces the click listeners, so a recycled holder never keeps callbacks that
        // capture a previous item.
        holder.cancel_contract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.getAdapterPosition(), data.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    /**
     * The fields are package-private so the binding class can assign them and later null them.
     */
    class MyContractViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.nftNameTv)
        TextView nftNameTv;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.ins)
        TextView ins;
        @BindView(R.id.totalWorks)
        TextView totalWorks;
        @BindView(R.id.contact_model)
        TextView contact_model;
        @BindView(R.id.cancel_contract)
        TextView cancel_contract;
        @BindView(R.id.modelLayout)
        RelativeLayout modelLayout;

        public MyContractViewHolder(@NonNull View itemView) {
            super(itemView);
            // Runs before onBindViewHolder touches any field, which makes the views available for
            // every bind.
            ButterKnife.bind(this, itemView);
        }
    }

}
