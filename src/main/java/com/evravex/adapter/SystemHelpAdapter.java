/*
 * Lists SystemHelp entries by title in a RecyclerView. Tapping a row opens HelpDetailsActivity
 * with the whole entry for that row. The list is kept by reference, so any change to it must be
 * followed by a notify call on this adapter.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evravex.R;
import com.evravex.bean.SystemHelp;
import com.evravex.ui.help.HelpDetailsActivity;

import java.util.List;

public class SystemHelpAdapter extends RecyclerView.Adapter<SystemHelpAdapter.HelpViewHolder> {

    private Context context;
    private List<SystemHelp> parents;

    public SystemHelpAdapter(Context context, List<SystemHelp> parents) {
        this.context = context;
        this.parents = parents;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HelpViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_help_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        // The title comes from the entry at the holder's current adapter position.
        holder.titleTv.setText(parents.get(holder.getAdapterPosition()).getTitle());
        holder.layout.setOnClickListener(view -> {
            // The position is looked up again when tapped, so the entry passed matches the row's
            // place at that moment.
            HelpDetailsActivity.start(context, parents.get(holder.getAdapterPosition()));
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

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
