/*
 * Lists condition strings as selectable labels, either single-choice or, when isMore is true,
 * multi-choice. The selection lives in currentPosition as decimal strings of row indexes, and each
 * bind marks a label selected when its index string is in that list. A click updates the set,
 * redraws every row with notifyDataSetChanged, and then hands the whole set to the listener if one
 * is registered.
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

import java.util.ArrayList;
import java.util.List;

public class ConditionAdapter extends RecyclerView.Adapter<ConditionAdapter.ItemViewHolder> {

    private Context context;

    private List<String> conditions;

    /**
     * Holds the selected row indexes as strings, e.g. rows 0 and 3 give ["0", "3"]. The listener
     * receives this same list object, not a copy.
     */
    private List<String> currentPosition = new ArrayList<>();

    private boolean isMore = false;

    OnConditionSelectListener onConditionSelectListener;

    public ConditionAdapter(Context context, List<String> conditions, boolean isMore) {
        this.context = context;
        this.conditions = conditions;
        this.isMore = isMore;
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_label_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolder holder, int position) {
        // The index is captured once at bind time and used by the click handler. It stays current
        // because notifyDataSetChanged rebinds every visible row.
        final int index = holder.getAbsoluteAdapterPosition();
        holder.valueTv.setText(conditions.get(index));
        holder.itemLayout.setSelected(currentPosition.contains(String.valueOf(index)));
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In single mode the tapped row replaces the selection, so tapping a selected row
                // keeps it selected. Multi mode toggles: tapping row 2 twice adds "2" and then
                // removes it.
                if (!isMore) {
                    currentPosition.clear();
                    currentPosition.add(String.valueOf(index));
                } else {
                    if (currentPosition.contains(String.valueOf(index))) {
                        currentPosition.remove(String.valueOf(index));
                    } else {
                        currentPosition.add(String.valueOf(index));
                    }
                }
                notifyDataSetChanged();

                if (onConditionSelectListener != null) {
                    onConditionSelectListener.onListener(currentPosition);
                }
            }
        });
    }

    public void setOnConditionSelectListener(OnConditionSelectListener onConditionSelectListener) {
        this.onConditionSelectListener = onConditionSelectListener;
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.valueTv)
        TextView valueTv;
        @BindView(R.id.itemLayout)
        LinearLayout itemLayout;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnConditionSelectListener {
        void onListener(List<String> positions);
    }
}
