/*
 * Lists help content entries in a RecyclerView, one row per ContentDTO, showing each entry's
 * title. Rows are inflated from a single layout. The entry is read by the holder's adapter
 * position at bind time. The list is held by reference, so its size drives getItemCount directly.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evravex.R;
import com.evravex.bean.HelpParent;

import java.util.List;

public class HelpAdapter extends RecyclerView.Adapter<HelpAdapter.HelpViewHolder> {
    private Context context;
    private List<HelpParent.ContentDTO> parents;

    public HelpAdapter(Context context, List<HelpParent.ContentDTO> parents) {
        this.context = context;
        this.parents = parents;
    }

    @Override
    public HelpViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HelpViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_help_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        // The holder's adapter position is used instead of the position argument. Both match while
        // the adapter is being bound normally.
        holder.titleTv.setText(parents.get(holder.getAdapterPosition()).getTitle());
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public int getItemCount() {
        return parents.size();
    }

    class HelpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.layout)
        RelativeLayout layout;

        public HelpViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
