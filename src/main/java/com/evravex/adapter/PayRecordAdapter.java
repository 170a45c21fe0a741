/*
 * Lists payment records with an avatar, two names, the amount, the time and a colored status, and
 * opens WaitReservePayActivity for the tapped record with both its own id and its order id.
 * Binding reads the record at the holder's current adapter position. Four cases each get a fixed
 * status label: status 0, status 1 with payStatus 0, status 1 with any other payStatus, and every
 * other status.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.PayRecord;
import com.evravex.ui.waitreservepay.WaitReservePayActivity;

import java.util.List;

public class PayRecordAdapter extends RecyclerView.Adapter<PayRecordAdapter.OrderViewHolder> {
    private Context context;
    /**
     * The reference is stored as given; each bind and getItemCount read it directly, so changes
     * only show after the adapter is notified.
     */
    private List<PayRecord> list;

    public PayRecordAdapter(Context context, List<PayRecord> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(context).
                inflate(R.layout.recyclerview_payment_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        Glide.with(context).load(list.get(holder.getAdapterPosition()).getToAvatar())
                .into(holder.orderNftIv);
        holder.orderTimeTv.setText(list.get(holder.getAdapterPosition()).getCreateTime());
        holder.nftNameTv.setText(list.get(holder.getAdapterPosition()).getToEnName());
        holder.nameTv.setText(list.get(holder.getAdapterPosition()).getToName());
        holder.priceTv.setText("\uFFE5" + list.get(holder.getAdapterPosition()).getAmount().stripTrailingZeros().toPlainString());
        // The color is reset to the light text color on every bind, before the status check.
        // Without this, a recycled row that once showed status 0 would keep that color, since only
        // status 0 overrides it.
        holder.statusTv.setTextColor(context.getResources().getColor(R.color.colorLightText));
        if (list.get(holder.getAdapterPosition()).getStatus() == 0) {
            holder.statusTv.setTextColor(context.getResources().getColor(R.color.textPaycolor));
            holder.statusTv.setText("待支付");
        } else if (list.get(holder.getAdapterPosition()).getStatus() == 1) {
            // A payStatus equal to 0 selects the first label; any other value, for example 1 or 2,
            // selects the second.
            if (list.get(holder.getAdapterPosition()).getPayStatus().equals(0)) {
                holder.statusTv.setText("订金已支付");
            } else {
                holder.statusTv.setText("尾款已支付");
            }
        } else {
            holder.statusTv.setText("已取消");
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both ids are read at tap time from the current position and passed as strings.
                // The false flag is forwarded unchanged.
                WaitReservePayActivity.start(context, String.valueOf(list.get(holder.getAdapterPosition()).getId()), String.valueOf(list.get(holder.getAdapterPosition()).getOrderId()), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.orderNftIv)
        ImageView orderNftIv;
        @BindView(R.id.nftNameTv)
        TextView nftNameTv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.priceTv)
        TextView priceTv;
        @BindView(R.id.orderTimeTv)
        TextView orderTimeTv;


        public OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
