/*
 * Shows Works as cover images only; tapping an image starts PlayActivity with the member id and
 * the tapped item's position. The member id comes from setMemberId, not the constructor. It is
 * read only when a tap happens, so it can be set or changed after the list is already shown.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.Works;
import com.evravex.ui.play.PlayActivity;
import com.evravex.view.RadiusImageView;

import java.util.List;

public class NumberPeopleWorksAdapter extends RecyclerView.Adapter<NumberPeopleWorksAdapter.NumberPeopleWorksViewHolder> {
    private Context context;
    private List<Works> productList;
    /**
     * Stays null until setMemberId is called. At click time it is turned into text with
     * String.valueOf.
     */
    private Long memberId;

    public NumberPeopleWorksAdapter(Context context, List<Works> productList) {
        this.context = context;
        this.productList = productList;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    @NonNull
    @Override
    public NumberPeopleWorksViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NumberPeopleWorksViewHolder(LayoutInflater.from(context).
                inflate(R.layout.recyclerview_author_number_people_works_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull NumberPeopleWorksViewHolder holder, int position) {
        Glide.with(context).load(productList.get(holder.getAdapterPosition()).getImageUrl())
                .into(holder.workIv);
        holder.workIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is taken when the tap happens, not at bind time, so the index
                // passed to PlayActivity follows later inserts or removals above this item. For
                // example, after one insert above the third item, a tap passes 3, not 2.
                PlayActivity.start(context, String.valueOf(memberId), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    class NumberPeopleWorksViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.workIv)
        RadiusImageView workIv;


        public NumberPeopleWorksViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
