/*
 * Shows a conversation list that mixes two row kinds chosen by each message's type: type 1 becomes
 * a notice row and any other value a normal chat row. getItemViewType passes the type to
 * onCreateViewHolder, which inflates the matching layout, and onBindViewHolder then dispatches on
 * the holder's class. Both kinds show the time and an unread badge and report taps with the row's
 * ConversationMessage. The taps go through the listener set by setOnConversationListener, which
 * must be set before any row is tapped because the click handlers call it directly.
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

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.ConversationMessage;
import com.evravex.view.RadiusImageView;

import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;

    private List<ConversationMessage> conversationMessages;

    public ConversationListAdapter(Context context, List<ConversationMessage> conversationMessages) {
        this.context = context;
        this.conversationMessages = conversationMessages;
    }

    @Override
    public int getItemViewType(int position) {
        // The message's own type is the view type, so RecyclerView only reuses a holder for rows
        // of the same type.
        return conversationMessages.get(position).getType();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only 1 selects the notice layout; 0, 2 or any other type falls through to the normal
        // conversation layout.
        if (viewType == 1) {
            return new ConversationListNoticeViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_notice_conversation_item, parent, false));
        }

        return new ConversationListViewHolder(LayoutInflater.from(context).inflate(R.layout.recyclerview_conversation_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final int index = holder.getAdapterPosition();
        // The message is captured here, so the click handlers report the item that was bound, not
        // whatever sits at that position later.
        final ConversationMessage conversationMessage = conversationMessages.get(index);
        if (holder instanceof ConversationListViewHolder) {
            final ConversationListViewHolder viewHolder = (ConversationListViewHolder) holder;
            viewHolder.itemLayout.setOnClickListener(v -> {
                onConversationListener.onItemClick(conversationMessage);
            });

            Glide.with(context).load(conversationMessage.getAvatar()).placeholder(R.mipmap.default_avatar).into(viewHolder.avatarIv);

            viewHolder.timeTv.setText(conversationMessage.getCreateTime());

            // Badge rules: 0 hides the badge but keeps its space (INVISIBLE, not GONE), 1 to 99
            // shows the count, and anything above 99 is capped, e.g. 150 shows "99+".
            if (conversationMessage.getUnReadCount() == 0) {
                viewHolder.unReadNumberTv.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.unReadNumberTv.setVisibility(View.VISIBLE);

                if (conversationMessage.getUnReadCount() > 99) {
                    viewHolder.unReadNumberTv.setText("99+");
                } else {
                    viewHolder.unReadNumberTv.setText(String.valueOf(conversationMessage.getUnReadCount()));
                }
            }

            viewHolder.userContentTv.setText(conversationMessage.getMessage());

            // The name line joins the English name and the username with two spaces, e.g.
            // enUsername "A" and username "B" give "A  B".
            viewHolder.userNameTv.setText(conversationMessage.getEnUsername() + "  " + conversationMessage.getUsername());
        } else if (holder instanceof ConversationListNoticeViewHolder) {
            final ConversationListNoticeViewHolder viewHolder = (ConversationListNoticeViewHolder) holder;
            viewHolder.timeTv.setText(conversationMessage.getCreateTime());

            viewHolder.itemLayout.setOnClickListener(v -> {
                onConversationListener.onItemClick(conversationMessage);
            });

            if (conversationMessage.getUnReadCount() == 0) {
                viewHolder.unReadNumberTv.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.unReadNumberTv.setVisibility(View.VISIBLE);

                if (conversationMessage.getUnReadCount() > 99) {
                    viewHolder.unReadNumberTv.setText("99+");
                } else {
                    viewHolder.unReadNumberTv.setText(String.valueOf(conversationMessage.getUnReadCount()));
                }
            }

            // Notice rows ignore the message text and build their own: the username followed by a
            // fixed Chinese phrase meaning "published a new work". The title is a fixed Chinese
            // word meaning "notice".
            viewHolder.userContentTv.setText(conversationMessage.getUsername() + "发布了新作品");

            viewHolder.userNameTv.setText("通知");
        }
    }

    /**
     * One listener serves both row kinds. The click handlers read this field when tapped, so
     * replacing the listener also affects rows already bound.
     */
    private onConversationListener onConversationListener;

    public void setOnConversationListener(onConversationListener onConversationListener) {
        this.onConversationListener = onConversationListener;
    }

    @Override
    public int getItemCount() {
        return conversationMessages.size();
    }

    class ConversationListViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.userNameTv)
        TextView userNameTv;
        @BindView(R.id.userContentTv)
        TextView userContentTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.unReadNumberTv)
        TextView unReadNumberTv;
        @BindView(R.id.itemLayout)
        RelativeLayout itemLayout;

        public ConversationListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Declares the same six views as the normal holder. Notice binding sets text and the badge on
     * them but leaves avatarIv untouched.
     */
    class ConversationListNoticeViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.userNameTv)
        TextView userNameTv;
        @BindView(R.id.userContentTv)
        TextView userContentTv;
        @BindView(R.id.timeTv)
        TextView timeTv;
        @BindView(R.id.unReadNumberTv)
        TextView unReadNumberTv;
        @BindView(R.id.itemLayout)
        RelativeLayout itemLayout;

        public ConversationListNoticeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onConversationListener {
        void onItemClick(ConversationMessage conversationMessage);
    }
}
