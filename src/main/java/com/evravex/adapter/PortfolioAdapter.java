/*
 * Shows Portfolio items as square tiles, sized so that three fit across the screen. Each bind
 * recomputes the tile size from the display width, loads the image with Glide and shows edutLayout
 * for every type except 0. A tap on the tile reports the current position and the item's type to
 * an optional listener.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.Portfolio;
import com.evravex.utils.FileUtil;
import com.evravex.view.RadiusImageView;

import java.util.List;

public class PortfolioAdapter extends RecyclerView.Adapter<PortfolioAdapter.PortfolioViewHolder> {
    private Context context;
    private List<Portfolio> productList;
    private Long memberId;

    public PortfolioAdapter(Context context, List<Portfolio> productList) {
        this.context = context;
        this.productList = productList;
    }

    public void setMemberId(Long memberId) {
        this.memberId = memberId;
    }

    @Override
    public PortfolioViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new PortfolioViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_portfolio_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PortfolioViewHolder holder, int i) {
        Portfolio portfolio = productList.get(holder.getAdapterPosition());
        // Usable width is the screen width minus FileUtil.dip2px(context, 60). For example, a
        // 1080-pixel screen where that call returns 180 leaves 900.
        int width = context.getResources().getDisplayMetrics().widthPixels - FileUtil.dip2px(context, 60);
        // The cast requires the tile's layout params to be RelativeLayout params; other params
        // would throw a ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.layout.getLayoutParams();
        // Integer division gives 900 / 3 = 300 pixels per side; a width of 1000 gives 333,
        // dropping the remainder.
        layoutParams.width = width / 3;
        layoutParams.height = width / 3;
        holder.layout.setLayoutParams(layoutParams);

        Glide.with(context).load(portfolio.getImage()).into(holder.workIv);
        // Set in both branches because a recycled tile keeps its previous visibility.
        if (portfolio.getType() == 0) {
            holder.edutLayout.setVisibility(View.GONE);
        } else {
            holder.edutLayout.setVisibility(View.VISIBLE);
        }

        holder.layout.setOnClickListener(view -> {
            if (onItemClickListener != null){
                // portfolio is captured at bind time, while the position is read at tap time.
                onItemClickListener.onItemClick(holder.getAdapterPosition(), portfolio.getType());
            }
        });
    }

    /**
     * Null until setOnItemClickListener runs, in which case tile taps are ignored.
     */
    OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position, int type);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        return productList.size();
    }

    class PortfolioViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.workIv)
        RadiusImageView workIv;
        @BindView(R.id.edutLayout)
        RelativeLayout edutLayout;
        @BindView(R.id.layout)
        RelativeLayout layout;

        public PortfolioViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
