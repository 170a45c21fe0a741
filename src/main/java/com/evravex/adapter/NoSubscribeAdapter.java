/*
 * Shows a plain list of strings in a RecyclerView, one string per row in timeTv. The adapter has
 * no click handling and keeps the caller's list reference, so the caller decides the contents and
 * must notify on change.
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

import java.util.List;

public class NoSubscribeAdapter extends RecyclerView.Adapter<NoSubscribeAdapter.NoSubscribeViewHolder> {

    private Context context;
    /**
     * Each entry is shown verbatim as one row.
     */
    private List<String> list;

    public NoSubscribeAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public NoSubscribeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_subscribe_no_item, parent, false);

        return new NoSubscribeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NoSubscribeViewHolder holder, int position) {
        // The text comes from getAbsoluteAdapterPosition instead of the position parameter. That
        // value is the holder's position within the whole RecyclerView adapter.
        holder.timeTv.setText(list.get(holder.getAbsoluteAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * The constructor binds timeTv, so it is set before onBindViewHolder runs.
     */
    class NoSubscribeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.timeTv)
        TextView timeTv;

        public NoSubscribeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


}
