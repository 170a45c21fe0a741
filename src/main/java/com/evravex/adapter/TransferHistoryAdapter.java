/*
 * Lists sale records in a RecyclerView, one row per record, using one fixed layout. Each row shows
 * the buyer's and seller's usernames and the sale price as yuan text. The list is held by
 * reference, so rows reflect the caller's list as it is when they are bound.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evravex.R;
import com.evravex.bean.SaleRecord;

import java.math.BigDecimal;
import java.util.List;

public class TransferHistoryAdapter extends RecyclerView.Adapter<TransferHistoryAdapter.TransferHistoryViewHolder> {
    private Context context;

    /**
     * Held by reference from the caller; count and bound rows both read it directly.
     */
    private List<SaleRecord> saleRecordList;

    public TransferHistoryAdapter(Context context, List<SaleRecord> saleRecordList) {
        this.context = context;
        this.saleRecordList = saleRecordList;
    }

    @NonNull
    @Override
    public TransferHistoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_transfer_history_item, parent, false);
        return new TransferHistoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull TransferHistoryViewHolder holder, int position) {
        // Each record must carry non-null buyer and seller members and a non-null price, or
        // binding throws.
        holder.buyerTv.setText(saleRecordList.get(holder.getAdapterPosition()).getBuyBaseMember().getUsername());
        holder.sellerTv.setText(saleRecordList.get(holder.getAdapterPosition()).getSellBaseMember().getUsername());
        // The price is cut to two decimals without rounding up and printed without exponent
        // notation: 12.349 becomes "￥12.34", and 5 becomes "￥5.00".
        holder.priceTv.setText("￥" + saleRecordList.get(holder.getAdapterPosition()).getSalePrice().setScale(2, BigDecimal.ROUND_DOWN).toPlainString());
    }

    @Override
    public int getItemCount() {
        return saleRecordList.size();
    }

    /**
     * Package-private but named as the adapter's type parameter; ButterKnife.bind fills its three
     * fields from the row layout.
     */
    class TransferHistoryViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.sellerTv)
        TextView sellerTv;
        @BindView(R.id.buyerTv)
        TextView buyerTv;
        @BindView(R.id.priceTv)
        TextView priceTv;

        public TransferHistoryViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
