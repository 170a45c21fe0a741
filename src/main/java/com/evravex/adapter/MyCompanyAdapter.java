/*
 * Lists contract records, each a signed company, showing the sign time, name, introduction and
 * avatar, with four tap actions per row. Contact builds a ConversationMessage from the record and
 * opens ChatActivity. The status label opens DividendActivity for the record id. The model area
 * opens AuthorDetailsActivity for the member id. Cancel is handed to the registered
 * OnItemClickListener with the position and the record id, so the owner decides what cancelling
 * does.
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
import com.evravex.bean.ConversationMessage;
import com.evravex.ui.author.AuthorDetailsActivity;
import com.evravex.ui.chat.ChatActivity;
import com.evravex.ui.dividend.DividendActivity;
import com.evravex.view.RadiusImageView;

import java.util.List;

public class MyCompanyAdapter extends RecyclerView.Adapter<MyCompanyAdapter.MyCompanyViewHolder> {

    private Context context;
    private List<ContractRecord.PageContentBean.ContentBean> list;
    /**
     * Set through setOnItemClickListener. While it is null, the cancel button does nothing.
     */
    OnItemClickListener onItemClickListener;


    public MyCompanyAdapter(Context context, List<ContractRecord.PageContentBean.ContentBean> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyCompanyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyCompanyViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_my_company_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyCompanyViewHolder holder, int position) {

        // The record is fetched once per bind and captured by all four click listeners. Each tap
        // therefore acts on the record this holder showed when it was last bound.
        ContractRecord.PageContentBean.ContentBean data = list.get(holder.getAdapterPosition());

        // The agree time is appended as stored, after a fixed label, with no formatting.
        holder.timeTv.setText("签约时间：" + data.getAgreeTime());

        String name = data.getName();
        // Only the name gets this treatment: a null value or the text "null" becomes empty. The
        // introduction and time are shown as they are.
        if ("null".equals(name) || name == null){
            name = "";
        }
        holder.nftNameTv.setText(name);
        holder.introduction.setText("公司简介：" + data.getIntroduction());

        // The default avatar is shown until Glide finishes loading the record's avatar.
        Glide.with(context).load(data.getAvatar())
                .placeholder(R.mipmap.default_avatar)
                .into(holder.avatarIv);

        // 联系公司
        holder.contact_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chat screen gets the member id as text, plus the avatar and both name forms,
                // so it can show who is being contacted.
                ConversationMessage message = new ConversationMessage();
                message.setMemberId(String.valueOf(data.getMemberId()));
                message.setAvatar(data.getAvatar());
                message.setEnUsername(data.getEnName());
                message.setUsername(data.getName());
                ChatActivity.start(context,message);
            }
        });
        // 分红交易
        holder.statusTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The record id, not the member id, selects which contract's dividends are opened.
                DividendActivity.start(context, data.getId());
            }
        });

        holder.modelLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the model area opens the profile of the record's member.
                AuthorDetailsActivity.start(context,data.getMemberId());
            }
        });

        holder.cancel_contract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                        if (onItemClickListener !=null){
                            // The position is read at tap time, so after inserts or removals above
                            // this row it can differ from the position used when binding. The id
                            // always comes from the captured record.
                            onItemClickListener.onItemClick(holder.getAdapterPosition(),data.getId());
                        }

            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * ViewHolder
     */
    class MyCompanyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.modelLayout)
        RelativeLayout modelLayout;
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.nftNameTv)
        TextView nftNameTv;
        @BindView(R.id.introduction)
        TextView introduction;
        @BindView(R.id.contact_company)
        TextView contact_company;
        @BindView(R.id.cancel_contract)
        TextView cancel_contract;

        public MyCompanyViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills all nine annotated fields from itemView. Every id must exist in
            // recyclerview_my_company_item, or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the list passed in. After removing a cancelled record,
        // the owner must notify the adapter.
        return list.size();
    }

    /*
     * 解除签约
     */
    public interface OnItemClickListener{
        /**
         * 解除签约
         * @param position
         */
        void onItemClick(int position, Long id);
    }
}
