/*
 * Lists ShoppingCart entries by name in a RecyclerView. Tapping a row opens
 * ShoppingCartWebviewActivity with that entry's item URL. The list is kept by reference, so any
 * change to it must be followed by a notify call on this adapter.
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
import com.evravex.bean.ShoppingCart;
import com.evravex.ui.play.ShoppingCartWebviewActivity;

import java.util.List;

public class ShoppingAdapter extends RecyclerView.Adapter<ShoppingAdapter.HelpViewHolder> {

    private Context context;
    private List<ShoppingCart> parents;

    public ShoppingAdapter(Context context, List<ShoppingCart> parents) {
        this.context = context;
        this.parents = parents;
    }

    @NonNull
    @Override
    public HelpViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new HelpViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_shopping_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HelpViewHolder holder, int position) {
        // The title comes from the entry at the holder's current adapter position, not the
        // bind-time argument.
        holder.titleTv.setText(parents.get(holder.getAdapterPosition()).getName());
        holder.layout.setOnClickListener(view -> {
            // The position is read again at tap time, so a row that moved after binding opens the
            // entry now at its place.
            ShoppingCartWebviewActivity.start(context, parents.get(holder.getAdapterPosition()).getItemUrl());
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
