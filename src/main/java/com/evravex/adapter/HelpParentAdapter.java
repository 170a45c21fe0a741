/*
 * Shows a list of HelpParent entries as rows of titles and opens the help screen for an entry when
 * its row is tapped. The adapter reads the list given to its constructor directly, so the row
 * count and each title follow that list. The stored context inflates the rows and starts the
 * screen. HelpViewHolder binds its two views through ButterKnife when it is created.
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
import com.evravex.bean.HelpParent;
import com.evravex.ui.custom.HelpActivity;

import java.util.List;

public class HelpParentAdapter extends RecyclerView.Adapter<HelpParentAdapter.HelpViewHolder> {

    private Context context;
    private List<HelpParent> parents;

    public HelpParentAdapter(Context context, List<HelpParent> parents) {
        this.context = context;
        this.parents = parents;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HelpViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_help_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull HelpViewHolder holder, int position) {
        holder.titleTv.setText(parents.get(holder.getAdapterPosition()).getTitle());

        // 问题
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read again when the row is tapped, so the entry opened is the
                // one at the holder's position at click time, not at bind time.
                HelpActivity.start(context,parents.get(holder.getAdapterPosition()));
            }
        });



    }

    /**
     * ViewHolder
     */
    class HelpViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.titleTv)
        TextView titleTv;
        @BindView(R.id.layout)
        RelativeLayout layout;

        public HelpViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills titleTv and layout from itemView. Both ids must exist in
            // recyclerview_help_item, or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public int getItemCount() {
        // The row count is the live size of the shared list, so changes to that list need a notify
        // call to show.
        return parents.size();
    }
}
