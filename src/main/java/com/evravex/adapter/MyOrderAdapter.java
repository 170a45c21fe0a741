/*
 * Lists orders in a RecyclerView. Each row shows the order image, price and a status label.
 * Tapping a row opens WaitPayActivity for that order's id. The list reference comes from the
 * caller and drives both the item count and all lookups.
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
import com.evravex.bean.OrderDetails;
import com.evravex.ui.waitpay.WaitPayActivity;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.OrderViewHolder> {
    private Context context;
    /**
     * Caller-owned. Positions index directly into it.
     */
    private List<OrderDetails> orderDetails;

    public MyOrderAdapter(Context context, List<OrderDetails> orderDetails) {
        this.context = context;
        this.orderDetails = orderDetails;
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_my_order_item, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        // Glide loads the order image into the row with no placeholder.
        Glide.with(context).load(orderDetails.get(position).getImageUrl()).into(holder.orderNftIv);
        // The amount is shown without trailing zeros and in plain notation, after the fullwidth
        // sign U+FFE5. For example, 12.500 becomes "￥12.5". 100.00 strips to 1E+2, and
        // toPlainString turns that back into "￥100".
        holder.priceTv.setText("\uFFE5" + orderDetails.get(position).getAmount().stripTrailingZeros().toPlainString());
        // Status 0 shows orderWaitPay, status 1 shows done, and any other value falls through to
        // orderCanceled.
        if(orderDetails.get(position).getStatus()==0){
            holder.statusTv.setText(context.getResources().getString(R.string.orderWaitPay));
        } else if(orderDetails.get(position).getStatus()==1){
            holder.statusTv.setText(context.getResources().getString(R.string.done));
        } else {
            holder.statusTv.setText(context.getResources().getString(R.string.orderCanceled));
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at tap time rather than captured at bind time, so the row
                // opens whatever order it currently represents.
                int adapterPosition = holder.getAdapterPosition();
                // NO_POSITION means the holder has no current place in the adapter, so the tap is
                // dropped.
                if (adapterPosition == RecyclerView.NO_POSITION) {
                    return;
                }
                // The order id is passed as a string together with a false flag.
                WaitPayActivity.start(context,orderDetails.get(adapterPosition).getId().toString(),false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderDetails.size();
    }

    /**
     * ButterKnife fills these fields in the constructor, before any bind.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.statusTv)
        TextView statusTv;
        @BindView(R.id.orderNftIv)
        ImageView orderNftIv;
        @BindView(R.id.priceTv)
        TextView priceTv;
        @BindView(R.id.layout)
        LinearLayout layout;

        public OrderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
