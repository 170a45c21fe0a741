/*
 * Lists TXRecord entries in a RecyclerView with their creation time, the total amount to two
 * decimals and a status badge. The badge's text, text colour and background depend on the status
 * code. The holder remembers the status view's original text colours so the success case can
 * return to them.
 */
package com.evravex.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evravex.R;
import com.evravex.bean.TXRecord;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

public class TXRecordAdapter extends RecyclerView.Adapter<TXRecordAdapter.TXRecordViewHolder> {

    private Context context;
    private List<TXRecord> txRecords;

    public TXRecordAdapter(Context context, List<TXRecord> txRecords) {
        this.context = context;
        this.txRecords = txRecords;
    }

    @NonNull
    @Override
    public TXRecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TXRecordViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_txrecord_item, parent, false));
    }

    @Override
    public void onBindViewHolder(TXRecordViewHolder holder, int position) {
        holder.time.setText(txRecords.get(position).getCreateTime());
        // Stripping zeros and then fixing the scale gives exactly two decimals. 12.5 shows as
        // 12.50, 3.14159 as 3.14 and 100.00 as 100.00. toPlainString keeps a stripped 100 from
        // becoming 1E+2 before it is re-parsed.
        String string = txRecords.get(position).getTotalAmount().stripTrailingZeros().toPlainString();
        BigDecimal bigDecimal = new BigDecimal(string).setScale(2, RoundingMode.HALF_UP);
        holder.amount.setText(bigDecimal.toString());
        // Status 2 is failed, 1 is succeeded and 0 is under review. Each case sets text, colour
        // and background together, so a recycled holder is fully restyled. Other codes leave the
        // badge as the last bind left it.
        switch (txRecords.get(position).getStatus()) {
            case 2:
                holder.status.setText("提现失败");
                holder.status.setTextColor(context.getColor(R.color.colorLabelText));
                holder.status.setBackgroundResource(R.drawable.btn_main_cancel);
                break;
            case 1:
                holder.status.setText("提现成功");
                // Restores the layout's own colour, because a recycled holder may still have the
                // failed or pending colour.
                holder.status.setTextColor(holder.defaultStatusColors);
                holder.status.setBackgroundResource(R.drawable.btn_main);
                break;
            case 0:
                holder.status.setText("审核中");
                holder.status.setTextColor(context.getColor(R.color.main_color));
                holder.status.setBackgroundResource(R.drawable.inaution_bg);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return txRecords.size();
    }

    class TXRecordViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.status)
        TextView status;
        @BindView(R.id.amount)
        TextView amount;
        /**
         * Text colours from the layout, used by the success case.
         */
        ColorStateList defaultStatusColors;

        public TXRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Read right after binding and before any bind changes the colour, so it holds the
            // colour from the layout.
            defaultStatusColors = status.getTextColors();
        }

    }
}
