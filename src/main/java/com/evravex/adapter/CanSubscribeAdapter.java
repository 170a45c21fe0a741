/*
 * Lists time strings as RecyclerView rows in which at most one row is selected. currentPosition
 * holds the selected row, and -1 means none. A tap stores the row, tells the listener, and rebinds
 * all rows so only the matching one shows the selected state. Callers read the choice with
 * getCurrentPosition and clear it with restPosition.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.evravex.R;

import java.util.List;

public class CanSubscribeAdapter extends RecyclerView.Adapter<CanSubscribeAdapter.CanSubscribeViewHolder> {

    private Context context;
    private List<String> list;
    /**
     * -1 is never a valid row index, so it stands for no selection.
     */
    private int currentPosition = -1;

    public CanSubscribeAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    public void restPosition() {
        this.currentPosition = -1;
        // A full rebind is needed so the previously selected row loses its highlight.
        this.notifyDataSetChanged();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @NonNull
    @Override
    public CanSubscribeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CanSubscribeViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_subscribe_can_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CanSubscribeViewHolder holder, int position) {

        // Compared with the holder's absolute position, so with currentPosition 2 only the third
        // row is selected. Rows are reused, so the false branch is needed to clear a highlight
        // left from another row.
        if (currentPosition == holder.getAbsoluteAdapterPosition()) {
            holder.layout.setSelected(true);
        } else {
            holder.layout.setSelected(false);
        }
        holder.timeTv.setText(list.get(holder.getAbsoluteAdapterPosition()));
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentPosition = holder.getAbsoluteAdapterPosition();
                if (onSubscribeItemListener != null) {
                    onSubscribeItemListener.onSelect(currentPosition);
                }
                // The listener has already received the new position before all rows are rebound
                // here.
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class CanSubscribeViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.layout)
        LinearLayout layout;

        public CanSubscribeViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    onSubscribeItemListener onSubscribeItemListener;

    public void setOnSubscribeItemListener(CanSubscribeAdapter.onSubscribeItemListener onSubscribeItemListener) {
        this.onSubscribeItemListener = onSubscribeItemListener;
    }

    public interface onSubscribeItemListener {
        void onSelect(int position);
    }
}
