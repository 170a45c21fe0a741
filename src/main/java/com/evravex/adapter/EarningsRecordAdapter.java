/*
 * Shows earnings records in a RecyclerView, one row per record, with image, name, cost,
 * appointment time, bonus amount and status. The constructor's type flag decides whether the name
 * line shows the ordering user or the booked model. onBindViewHolder formats each value from the
 * record at that position. The view-details link opens DividendActivity with the record's three
 * rates.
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
import com.evravex.bean.EarningsRecord;
import com.evravex.ui.dividend.DividendActivity;

import java.math.RoundingMode;
import java.util.List;

public class EarningsRecordAdapter extends RecyclerView.Adapter<EarningsRecordAdapter.EarningsRecordViewHolder> {
    private Context context;
    private int type;
    private List<EarningsRecord> list;
    OnItemClickListener onItemClickListener;

    public EarningsRecordAdapter(Context context, List<EarningsRecord> list,int type) {
        this.context = context;
        this.type=type;
        this.list = list;
    }

    @Override
    public EarningsRecordAdapter.EarningsRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new EarningsRecordAdapter.EarningsRecordViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.recyclerview_earnings_record_item, parent, false));
    }

    @Override
    public void onBindViewHolder(EarningsRecordAdapter.EarningsRecordViewHolder holder, int position) {
        EarningsRecord earningsRecord = list.get(position);

        // Glide loads the avatar asynchronously into the row's image, and reusing the view for
        // another row replaces the pending load.
        Glide.with(context).load(earningsRecord.getCooperateAvatar()).into(holder.orderNftIv);
        holder.nftNameTv.setText(earningsRecord.getCooperateEnName() + " " + earningsRecord.getCooperateName());
        // The cost is rounded to two decimals with HALF_UP, so 12.345 shows as "12.35".
        // toPlainString avoids exponent notation, and the text is wrapped in a total-cost label
        // and a yuan suffix.
        holder.priceTv.setText("总费用：" + earningsRecord.getCost().setScale(2, RoundingMode.HALF_UP).toPlainString() + "元");

        // The start time is cut before its last colon and its dashes become slashes, so a value
        // shaped like yyyy-MM-dd HH:mm:ss becomes yyyy/MM/dd HH:mm.
        String startTime = earningsRecord.getStartTime().substring(0, earningsRecord.getStartTime().lastIndexOf(":")).replace("-", "/");
        // The end time keeps only the part between the first space and the last colon, so "…
        // 16:00:00" becomes "16:00". Both strings need a colon, and the end time a space, in the
        // expected places.
        String endTime = earningsRecord.getEndTime().substring(earningsRecord.getEndTime().indexOf(" ") + 1, earningsRecord.getEndTime().lastIndexOf(":"));
        holder.timeTv.setText("预约时间：" + startTime + "-" + endTime);

        holder.shareBonusTv.setText(earningsRecord.getAmount().setScale(2, RoundingMode.HALF_UP).toPlainString());

        String cooperateEnName,cooperateName;
        cooperateEnName = earningsRecord.getCooperateEnName();
        cooperateName=earningsRecord.getCooperateName();
        // A missing name and the literal text "null" are both shown as empty, so "null" never
        // reaches the label.
        if ("null".equals(cooperateEnName) || cooperateEnName == null) {
            cooperateEnName = "";
        }
        if ("null".equals(cooperateName) || cooperateName == null) {
            cooperateName = "";
        }


        // The text chosen here replaces the name set above. Type 1 shows only cooperateName under
        // an ordering-user label. Any other type shows both names under a booked-model label.
        if (type==1){
            holder.nftNameTv.setText("下单用户：" +cooperateName);
        }else {
            holder.nftNameTv.setText("预约模特：" + cooperateEnName + " " + cooperateName);
        }

        // A status equal to 0 shows R.string.stay_out with the creation time. Any other value
        // shows R.string.issued with the award time, with dashes turned into slashes.
        if (earningsRecord.getStatus().equals(0)) {
            holder.statusTv.setText(context.getResources().getString(R.string.stay_out));
            holder.orderTimeTv.setText("订单完成时间：" + earningsRecord.getCreateTime().replace("-", "/"));
        } else {
            holder.statusTv.setText(context.getResources().getString(R.string.issued));
            holder.orderTimeTv.setText("发放时间：" + earningsRecord.getAwardTime().replace("-", "/"));
        }

        holder.viewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The three rates are passed as strings in the order platform, brokerage, model.
                DividendActivity.start(context, String.valueOf(earningsRecord.getPlatRate()), String.valueOf(earningsRecord.getBrokerageRate()),String.valueOf(earningsRecord.getModelRate()));

            }
        });
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class EarningsRecordViewHolder extends RecyclerView.ViewHolder {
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
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.shareBonusTv)
        TextView shareBonusTv;
        @BindView(R.id.viewDetails)
        TextView viewDetails;

        public EarningsRecordViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    /**
     * Receives the tapped row's position, an id and a type value.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, Long id, int type);
    }
}
