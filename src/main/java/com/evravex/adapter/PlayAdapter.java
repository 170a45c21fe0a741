/*
 * Feeds a RecyclerView of Works items; each row shows the work image, the author avatar and both
 * names, a follow icon and several tap targets. onBindViewHolder reads every value from the shared
 * plays list at the holder's position and sets visibility from showInfo. It installs click
 * handlers that open PlayWebviewActivity or AuthorDetailsActivity, or pass the item or an id to
 * listeners the caller sets. A follow tap rewrites the item's isFollow in the list before its
 * listener runs, so the list carries the follow state that later binds and the play screen read.
 */
package com.evravex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.Works;
import com.evravex.ui.author.AuthorDetailsActivity;
import com.evravex.ui.play.PlayWebviewActivity;
import com.evravex.view.CircleImageView;
import com.evravex.view.MyWebView;
import com.evravex.view.OnPageChangeListener;
import com.evravex.view.PlayRecyclerView;

import java.util.List;

public class PlayAdapter extends RecyclerView.Adapter<PlayAdapter.PlayViewHolder> implements OnPageChangeListener {
    private Context context;
    private List<Works> plays;
    private PlayRecyclerView recyclerView;
    private boolean showInfo = false;//true显示头像和名字
    private boolean isFollowIv = true;
    /**
     * Holds the follow flag of the row bound most recently; it is one field shared by all rows and
     * is overwritten on every bind.
     */
    int isFollow = 0;
    /**
     * Only the five-argument constructor sets this; it decides whether a cancel-follow tap also
     * resets the icon.
     */
    boolean isLogin = false;

    public PlayAdapter(Context context, List<Works> plays, PlayRecyclerView recyclerView) {
        // Delegates with showInfo false; isLogin keeps its default of false.
        this(context, plays, false, recyclerView);
    }

    public PlayAdapter(Context context, List<Works> plays, boolean showInfo, PlayRecyclerView recyclerView) {
        this.context = context;
        this.plays = plays;
        this.showInfo = showInfo;
        this.recyclerView = recyclerView;
    }

    public PlayAdapter(Context context, List<Works> plays, boolean showInfo, boolean isLogin, PlayRecyclerView recyclerView) {
        this.context = context;
        this.plays = plays;
        this.showInfo = showInfo;
        this.isLogin = isLogin;
        this.recyclerView = recyclerView;
    }

    public void setShowInfo(boolean showInfo) {
        this.showInfo = showInfo;
        // Rebinds every visible row so that the avatar and name layouts pick up the new
        // visibility.
        notifyDataSetChanged();
    }

    @Override
    public PlayViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new PlayViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_play_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(PlayViewHolder holder, int i) {
        // Position is taken once at bind time. The play and follow handlers below use this
        // captured value, while the avatar, cart and NFT handlers read getAdapterPosition again at
        // click time. If items move without a rebind, the two can point to different items.
        int position = holder.getAdapterPosition();
        isFollow = plays.get(position).getIsFollow();
        Glide.with(context).load(plays.get(position).getImageUrl()).into(holder.workIv);
        holder.playIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All values are read when the tap happens, so the follow flag passed on reflects
                // any follow taps made since the row was bound.
                String threeUrl = plays.get(position).getThreeUrl();
                String threeHdUrl = plays.get(position).getThreeHdUrl();
                String imageUrl = plays.get(position).getImageUrl();
                String enName = plays.get(position).getMember().getEnUsername();
                String name = plays.get(position).getMember().getUsername();
                String avatar = plays.get(position).getMember().getAvatar();
                int isNft = plays.get(position).getIsNft();
                Long memberId = plays.get(position).getMember().getId();
                Long worksId = plays.get(position).getId();
                String threeHtmlContent = plays.get(position).getThreeHtmlContent();
                PlayWebviewActivity.start(context, threeUrl, threeHdUrl, imageUrl,
                        enName, name, avatar, isNft, plays.get(position).getIsFollow(), memberId, worksId,
                        threeHtmlContent);
            }
        });
        if (plays.get(position).getIsNft() == 1) {
            holder.nftIv.setVisibility(View.GONE);
        } else {
            holder.nftIv.setVisibility(View.GONE);
        }
        holder.nameEnTv.setText(plays.get(position).getMember().getEnUsername());
        holder.nameCnTv.setText(plays.get(position).getMember().getUsername());
        // The placeholder default avatar shows until Glide finishes loading.
        Glide.with(context).load(plays.get(position).getMember().getAvatar()).placeholder(R.mipmap.default_avatar).into(holder.avatarIv);
        // Both branches set visibility because holders are recycled and would otherwise keep the
        // state of a previous item.
        if (showInfo) {
            holder.avatarLayout.setVisibility(View.VISIBLE);
            holder.nameLayout.setVisibility(View.VISIBLE);
        } else {
            holder.avatarLayout.setVisibility(View.GONE);
            holder.nameLayout.setVisibility(View.GONE);
        }
        // Only 0 and 1 change the icon; any other value leaves the background from the holder's
        // last bind.
        if (isFollow == 0) {
            isFollowIv = false;
            holder.followIv.setBackgroundResource(R.mipmap.icon_follow_add);
        } else if (isFollow == 1) {
            isFollowIv = true;
            holder.followIv.setBackgroundResource(R.mipmap.icon_follow_succeed);
        }
        holder.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the current adapter position, so the author opened matches the row as it
                // stands at tap time.
                AuthorDetailsActivity.start(context, plays.get(holder.getAdapterPosition()).getMember().getId());
            }
        });
        holder.followIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (plays.get(position).getIsFollow() == 1) {//取消关注
                    // The list entry flips to 0 before the cancel listener is called, so the
                    // listener already sees the new state.
                    isFollowIv = !isFollowIv;
                    plays.get(position).setIsFollow(0);
                    if (onCancelFollowClickListener != null) {
                        // The member id comes from the current adapter position, but the position
                        // argument is the one captured at bind time.
                        onCancelFollowClickListener.onCancelFollowClickListener(plays.get(holder.getAdapterPosition()).getMember().getId(), position);
                    }
                    // Without a logged-in adapter the icon stays as the followed one until the row
                    // is bound again.
                    if (isLogin) {
                        holder.followIv.setBackgroundResource(R.mipmap.icon_follow_add);
                    }
                } else {
                    // This branch does not change the icon; the row shows the followed image only
                    // after it is bound again.
                    isFollowIv = !isFollowIv;
                    plays.get(position).setIsFollow(1);
                    if (onFollowClickListener != null) {
                        onFollowClickListener.onFollowClickListener(plays.get(holder.getAdapterPosition()).getMember().getId(), position);
                    }
                }
            }
        });
        // The cart tap hands the whole Works item to the caller, looked up at tap time.
        holder.shoppingCartIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickItemListener != null) {
                    onClickItemListener.onClickListener(plays.get(holder.getAdapterPosition()));
                }
            }
        });
        holder.nftIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only items with isNft equal to 1 reach the listener, which receives the work id
                // rather than the member id.
                if (onNftClickListener != null && plays.get(holder.getAdapterPosition()).getIsNft() == 1) {
                    onNftClickListener.onNftClickListener(plays.get(holder.getAdapterPosition()).getId());
                }
            }
        });
    }

    /**
     * Null until the setter runs; every handler checks for null, so a tap with no listener does
     * nothing beyond the follow-flag change.
     */
    private PlayAdapter.onClickItemListener onClickItemListener;

    public void setOnClickItemListener(PlayAdapter.onClickItemListener onClickItemListener) {
        this.onClickItemListener = onClickItemListener;
    }

    public interface onClickItemListener {
        void onClickListener(Works works);
    }

    private onFollowClickListener onFollowClickListener;

    public void setOnFollowClickListener(onFollowClickListener onFollowClickListener) {
        this.onFollowClickListener = onFollowClickListener;
    }

    public interface onFollowClickListener {
        void onFollowClickListener(Long id, int position);
    }

    private onCancelFollowClickListener onCancelFollowClickListener;

    public void setOnCancelFollowClickListener(onCancelFollowClickListener onCancelFollowClickListener) {
        this.onCancelFollowClickListener = onCancelFollowClickListener;
    }

    public interface onCancelFollowClickListener {
        void onCancelFollowClickListener(Long id, int position);
    }

    private onNftClickListener onNftClickListener;

    public void setOnNftClickListener(onNftClickListener onNftClickListener) {
        this.onNftClickListener = onNftClickListener;
    }

    public interface onNftClickListener {
        void onNftClickListener(Long id);
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the caller's list, so changes the caller makes to it must
        // be followed by a notify call.
        return plays.size();
    }

    @Override
    public void onPageSelected(int position, View view) {
    }

    public void onSetVisibility(boolean visibility) {
    }

    /**
     * Fields are not private so that the ButterKnife binding class in this package can assign
     * them.
     */
    public class PlayViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.webview)
        MyWebView webView;
        @BindView(R.id.avatarLayout)
        RelativeLayout avatarLayout;
        @BindView(R.id.nameLayout)
        LinearLayout nameLayout;
        @BindView(R.id.avatarIv)
        CircleImageView avatarIv;
        @BindView(R.id.followIv)
        ImageView followIv;
        @BindView(R.id.nftIv)
        TextView nftIv;
        @BindView(R.id.shoppingCartIv)
        ImageView shoppingCartIv;
        @BindView(R.id.workIv)
        ImageView workIv;
        @BindView(R.id.playIv)
        ImageView playIv;
        @BindView(R.id.nameEnTv)
        TextView nameEnTv;
        @BindView(R.id.nameCnTv)
        TextView nameCnTv;

        public PlayViewHolder(View itemView) {
            super(itemView);
            // ButterKnife finds PlayAdapter$PlayViewHolder_ViewBinding for this class and runs its
            // lookups, filling the fields before any bind reads them.
            ButterKnife.bind(this, itemView);
        }
    }

}
