/*
 * Shows a list of Works as cards with a cover image, name, remark, total and sold counts, and a
 * price, and opens the work's detail screen from a details link. RecyclerView inflates one card
 * per holder in onCreateViewHolder, the holder's constructor binds its views, and onBindViewHolder
 * fills them from the list entry at the holder's current position. The constructor stores the list
 * reference as given, so every bind and getItemCount read the caller's list directly.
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

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.Works;
import com.evravex.ui.works.WorksDetailsActivity;
import com.evravex.view.RadiusImageView;

import java.math.BigDecimal;
import java.util.List;

public class NumberPeopleCollectAdapter extends RecyclerView.Adapter<NumberPeopleCollectAdapter.NumberPeopleWorksViewHolder> {
    private Context context;
    private List<Works> worksList;

    public NumberPeopleCollectAdapter(Context context, List<Works> worksList) {
        this.context = context;
        this.worksList = worksList;
    }

    @NonNull
    @Override
    public NumberPeopleWorksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NumberPeopleWorksViewHolder(LayoutInflater.from(context).
                inflate(R.layout.recyclerview_author_number_people_collect_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NumberPeopleWorksViewHolder holder, int position) {
        // Reads the entry through getAdapterPosition rather than the position argument. The same
        // Works object is then captured by the click listener below, so a tap opens the work shown
        // at bind time.
        Works works = worksList.get(holder.getAdapterPosition());
        Glide.with(context).load(works.getImageUrl())
                .into(holder.workIv);
        holder.workNameTv.setText(works.getName());
        holder.introductionTv.setText(works.getRemark());
        // The two counts are turned into strings with + "" and passed as two String arguments to
        // the totalIssueSaleS format resource, so a total of 100 and 37 bought arrive as "100" and
        // "37".
        holder.totalIssueTv.setText(String.format(context.getString(R.string.totalIssueSaleS), works.getTotalNum() + "", works.getBuyNum() + ""));
        holder.detailsTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                WorksDetailsActivity.start(context, works.getId());
            }
        });
        if (works.getPrice().compareTo(BigDecimal.ZERO) == 0) {
            holder.priceTv.setVisibility(View.GONE);
        } else {
            holder.priceTv.setVisibility(View.VISIBLE);
            holder.priceTv.setText("\uFFE5" + works.getPrice().stripTrailingZeros().toPlainString());
        }
    }

    @Override
    public int getItemCount() {
        return worksList.size();
    }

    class NumberPeopleWorksViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.workIv)
        RadiusImageView workIv;
        @BindView(R.id.workNameTv)
        TextView workNameTv;
        @BindView(R.id.introductionTv)
        TextView introductionTv;
        @BindView(R.id.totalIssueTv)
        TextView totalIssueTv;
        @BindView(R.id.detailsTv)
        TextView detailsTv;
        @BindView(R.id.priceTv)
        TextView priceTv;


        public NumberPeopleWorksViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
