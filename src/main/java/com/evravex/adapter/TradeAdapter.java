/*
 * Shows a list of Topic authors in a RecyclerView and picks one of three row layouts from the size
 * of each author's sku list: zero, one, or two and more. getItemViewType returns that size,
 * onCreateViewHolder maps it to a layout and holder class, and onBindViewHolder fills the name,
 * location, avatar, follow icon and artwork for that class. Tapping the follow icon flips the
 * Topic's isFollow flag in place and reports the change through onFollowClickListener. Tapping the
 * row opens the author detail page and tapping an artwork opens the play page, both keyed by the
 * topic's memberId.
 */
package com.evravex.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.Topic;
import com.evravex.ui.author.AuthorDetailsActivity;
import com.evravex.ui.play.PlayActivity;
import com.evravex.view.RadiusImageView;

import java.util.List;

public class TradeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Held by reference from the caller, so item count, view types and bound data all read the
     * caller's current list.
     */
    private List<Topic> authors;

    /**
     * May stay null; follow taps then change nothing, because the flag is flipped only when a
     * listener exists.
     */
    private onFollowClickListener onFollowClickListener;

    public TradeAdapter(Context context, List<Topic> authors) {
        this.context = context;
        this.authors = authors;
    }

    /**
     * The raw sku count is the view type, so an author with 3 items gives type 3 and one with 2
     * gives type 2. Both inflate the same layout but are recycled in separate pools.
     */
    @Override
    public int getItemViewType(int position) {
        return authors.get(position).getSkuInfoList().size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 0 selects the no-artwork row and 1 the single-artwork row; every other count falls to
        // the last branch.
        if (viewType == 0) {
            View zeroView = LayoutInflater.from(context).inflate(R.layout.recyclerview_trade_zero_item, parent, false);
            return new ZeroViewHolder(zeroView);
        } else if (viewType == 1) {
            View oneView = LayoutInflater.from(context).inflate(R.layout.recyclerview_trade_one_item, parent, false);
            return new OneViewHolder(oneView);
        } else {
            View twoView = LayoutInflater.from(context).inflate(R.layout.recyclerview_trade_two_item, parent, false);
            return new TwoViewHolder(twoView);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The topic is looked up by the holder's current adapter position, and the click handlers
        // below reuse this same Topic object.
        final Topic topic = authors.get(holder.getAdapterPosition());
        if (holder instanceof ZeroViewHolder) {
            ZeroViewHolder zeroViewHolder = (ZeroViewHolder) holder;
            // English name, two spaces, then name; a null part is rendered as the text "null" by
            // string concatenation.
            zeroViewHolder.nameTv.setText(topic.getEnName() + "  " + topic.getName());
            zeroViewHolder.location.setText(topic.getCity() + " · " + topic.getJob());
            Glide.with(context).load(topic.getAvatar()).placeholder(R.mipmap.default_avatar).into(zeroViewHolder.avatarIv);

            // 0 means not followed and shows the follow icon; any other value shows the followed
            // icon.
            if (topic.getIsFollow() == 0) {
                zeroViewHolder.followIv.setBackgroundResource(R.mipmap.icon_author_follow);
            } else {
                zeroViewHolder.followIv.setBackgroundResource(R.mipmap.icon_author_followed);
            }

            zeroViewHolder.followIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is changed before the callback, so the listener receives the Topic
                    // already in its new state. The icon is not redrawn here; it changes when the
                    // row is bound again.
                    if (onFollowClickListener != null) {
                        if (topic.getIsFollow() == 0) {
                            topic.setIsFollow(1);
                            // getAdapterPosition is read at click time and can be
                            // RecyclerView.NO_POSITION if the row has since been removed.
                            onFollowClickListener.onFollowClick(topic, holder.getAdapterPosition());
                        } else {
                            topic.setIsFollow(0);
                            onFollowClickListener.onCancelFollowClick(topic, holder.getAdapterPosition());
                        }
                    }
                }
            });

            //跳转到作者详情页面
            zeroViewHolder.layout.setOnClickListener(v -> AuthorDetailsActivity.start(context, authors.get(position).getMemberId()));

        } else if (holder instanceof OneViewHolder) {
            // Reached only for view type 1, so the sku list holds exactly one item.
            OneViewHolder oneViewHolder = (OneViewHolder) holder;

            if (topic.getIsFollow() == 0) {
                oneViewHolder.followIv.setBackgroundResource(R.mipmap.icon_author_follow);
            } else {
                oneViewHolder.followIv.setBackgroundResource(R.mipmap.icon_author_followed);
            }

            oneViewHolder.followIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onFollowClickListener != null) {
                        if (topic.getIsFollow() == 0) {
                            topic.setIsFollow(1);
                            onFollowClickListener.onFollowClick(topic, holder.getAdapterPosition());
                        } else {
                            topic.setIsFollow(0);
                            onFollowClickListener.onCancelFollowClick(topic, holder.getAdapterPosition());
                        }
                    }
                }
            });

            oneViewHolder.nameTv.setText(topic.getEnName() + "  " + topic.getName());
            oneViewHolder.location.setText(topic.getCity() + " · " + topic.getJob());
            Glide.with(context).load(topic.getAvatar()).placeholder(R.mipmap.default_avatar).into(oneViewHolder.avatarIv);
            // Index 0 is always present for this holder. The artwork has no placeholder, so the
            // slot shows whatever it held until the load finishes.
            Glide.with(context).load(topic.getSkuInfoList().get(0).getImageUrl()).into(oneViewHolder.artOneIv);

            if (topic.getIsFollow() == 0) {
                oneViewHolder.followIv.setBackgroundResource(R.mipmap.icon_author_follow);
            } else {
                oneViewHolder.followIv.setBackgroundResource(R.mipmap.icon_author_followed);
            }

            oneViewHolder.followIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onFollowClickListener != null) {
                        if (topic.getIsFollow() == 0) {
                            topic.setIsFollow(1);
                            onFollowClickListener.onFollowClick(topic, holder.getAdapterPosition());
                        } else {
                            topic.setIsFollow(0);
                            onFollowClickListener.onCancelFollowClick(topic, holder.getAdapterPosition());
                        }
                    }
                }
            });
            //跳转到播放页面
            oneViewHolder.artOneIv.setOnClickListener(v -> PlayActivity.start(context, topic.getMemberId().toString()));

            //跳转到作者详情页面
            oneViewHolder.layout.setOnClickListener(v -> AuthorDetailsActivity.start(context, authors.get(position).getMemberId()));

        } else {
            // Used for any sku count of two or more, so index 1 below is always present.
            TwoViewHolder twoViewHolder = (TwoViewHolder) holder;

            if (topic.getIsFollow() == 0) {
                twoViewHolder.followIv.setBackgroundResource(R.mipmap.icon_author_follow);
            } else {
                twoViewHolder.followIv.setBackgroundResource(R.mipmap.icon_author_followed);
            }

            twoViewHolder.nameTv.setText(topic.getEnName() + "  " + topic.getName());
            twoViewHolder.location.setText(topic.getCity() + " · " + topic.getJob());
            Glide.with(context).load(topic.getAvatar()).placeholder(R.mipmap.default_avatar).into(twoViewHolder.avatarIv);

            // With this holder the count is at least 2, so this test always passes and the first
            // artwork is loaded.
            if (topic.getSkuInfoList().size() > 1) {
                Glide.with(context).load(topic.getSkuInfoList().get(0).getImageUrl()).into(twoViewHolder.artOneIv);
            }

            Glide.with(context).load(topic.getSkuInfoList().get(1).getImageUrl()).into(twoViewHolder.artTwoIv);

            // Example: with 3 items the third slot is loaded and moreIv is shown; with 2 it is
            // hidden, but the layout still keeps its space. Items past the third are never shown.
            if (topic.getSkuInfoList().size() > 2) {
                Glide.with(context).load(topic.getSkuInfoList().get(2).getImageUrl()).into(twoViewHolder.artThreeIv);
                twoViewHolder.moreIv.setVisibility(View.VISIBLE);
            } else {
                twoViewHolder.moreIv.setVisibility(View.INVISIBLE);
            }

            //跳转到播放页面
            twoViewHolder.artOneIv.setOnClickListener(v -> PlayActivity.start(context, topic.getMemberId().toString()));
            // Both artwork taps open the play page for the author's memberId, not for a particular
            // sku item; the third slot gets no handler.
            twoViewHolder.artTwoIv.setOnClickListener(v -> PlayActivity.start(context, topic.getMemberId().toString()));

            if (topic.getIsFollow() == 0) {
                twoViewHolder.followIv.setBackgroundResource(R.mipmap.icon_author_follow);
            } else {
                twoViewHolder.followIv.setBackgroundResource(R.mipmap.icon_author_followed);
            }

            twoViewHolder.followIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onFollowClickListener != null) {
                        if (topic.getIsFollow() == 0) {
                            topic.setIsFollow(1);
                            onFollowClickListener.onFollowClick(topic, holder.getAdapterPosition());
                        } else {
                            topic.setIsFollow(0);
                            onFollowClickListener.onCancelFollowClick(topic, holder.getAdapterPosition());
                        }
                    }
                }
            });
            //跳转到作者详情页面
            twoViewHolder.layout.setOnClickListener(v -> AuthorDetailsActivity.start(context, authors.get(position).getMemberId()));
        }
    }


    @Override
    public int getItemCount() {
        // One row per author, whatever the size of the author's sku list.
        return authors.size();
    }

    /**
     * Click handlers read this field when a tap happens, so a replacement takes effect on rows
     * that are already bound.
     */
    public void setOnFollowClickListener(TradeAdapter.onFollowClickListener onFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener;
    }

    /**
     * Non-static so it can sit inside the adapter; ButterKnife.bind fills the annotated fields
     * from the itemView.
     */
    public class ZeroViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.followIv)
        ImageView followIv;

        public ZeroViewHolder(@NonNull View itemView) {
            super(itemView);
            // Throws at creation if the inflated layout lacks any of the annotated ids.
            ButterKnife.bind(this, itemView);
        }
    }

    public class OneViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.artOneIv)
        RadiusImageView artOneIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.followIv)
        ImageView followIv;

        public OneViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Covers rows with two or more sku items; only the first three are ever shown.
     */
    public class TwoViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.layout)
        LinearLayout layout;
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.artOneIv)
        RadiusImageView artOneIv;
        @BindView(R.id.artTwoIv)
        RadiusImageView artTwoIv;
        @BindView(R.id.artThreeIv)
        RadiusImageView artThreeIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.location)
        TextView location;
        @BindView(R.id.followIv)
        ImageView followIv;
        @BindView(R.id.moreIv)
        RelativeLayout moreIv;

        public TwoViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Both methods run after isFollow has already been flipped on the passed Topic.
     */
    public interface onFollowClickListener {
        void onFollowClick(Topic topic, int position);

        void onCancelFollowClick(Topic topic, int position);
    }
}
