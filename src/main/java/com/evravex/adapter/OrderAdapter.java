/*
 * Lists orders with an image, creation time, name, amount and status label, and opens
 * WaitPayActivity for the tapped order. onBindViewHolder reads every value from the entry at the
 * holder's current adapter position, and the click listener looks that entry up again when tapped.
 * Status 0 and status 1 each get their own string resource, and any other value is shown with the
 * canceled resource.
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
import com.evravex.bean.OrderDetails;
import com.evravex.ui.waitpay.WaitPayActivity;

import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    private Context context;
    /**
     * The reference is stored as given; getItemCount and every bind read it directly.
     */
    private List<OrderDetails> orderDetails;

    public OrderAdapter(Context context, List<OrderDetails> orderDetails) {
        this.context = context;
        this.orderDetails = orderDetails;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new OrderViewHolder(LayoutInflater.from(context).
                inflate(R.layout.recyclerview_my_order_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        Glide.with(context).load(orderDetails.get(holder.getAdapterPosition()).getImageUrl())
                .into(holder.orderNftIv);
        holder.orderTimeTv.setText(orderDetails.get(holder.getAdapterPosition()).getCreateTime());
        holder.nftNameTv.setText(orderDetails.get(holder.getAdapterPosition()).getName());
        // The amount is printed after the U+FFE5 sign with trailing zeros removed and no exponent,
        // so 88.00 shows as 88 and 0.50 shows as 0.5.
        holder.priceTv.setText("\uFFE5" + orderDetails.get(holder.getAdapterPosition()).getAmount().stripTrailingZeros().toPlainString());
        // Every branch sets the text, so a recycled row never keeps a previous order's status. No
        // text color is set here, unlike the payment record list.
        if (orderDetails.get(holder.getAdapterPosition()).getStatus() == 0) {
            holder.statusTv.setText(context.getResources().getString(R.string.orderWaitPay));
        } else if (orderDetails.get(holder.getAdapterPosition()).getStatus() == 1) {
            holder.statusTv.setText(context.getResources().getString(R.string.done));
        } else {
            holder.statusTv.setText(context.getResources().getString(R.string.orderCanceled));
        }

        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is looked up at tap time by the current position and passed as text. The
                // false flag is forwarded to WaitPayActivity unchanged.
                WaitPayActivity.start(context, String.valueOf(orderDetails.get(holder.getAdapterPosition()).getId()), false);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderDetails.size();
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
