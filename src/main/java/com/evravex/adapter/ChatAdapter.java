/*
 * Shows chat messages in a RecyclerView and picks each row's look from its sender and its message
 * type. getItemViewType compares the sender with mUserId to choose the right side (own) or the
 * left side. For custom messages it also uses the type field to choose a card or an invitation.
 * onCreateViewHolder turns that code into a layout and holder, and onBindViewHolder dispatches on
 * the holder class to an init method that fills avatar, text and params. The two listeners may be
 * set at any time and are read when a row is bound or pressed.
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
import butterknife.OnLongClick;

import com.bumptech.glide.Glide;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.evravex.R;
import com.evravex.view.RadiusImageView;

import java.math.BigDecimal;
import java.util.List;

public class ChatAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Even codes are rows from the other party, drawn on the left, and odd codes are the user's
     * own rows, drawn on the right. Codes 2 to 5 get no layout of their own in onCreateViewHolder.
     */
    protected static final int LEFT_TEXT = 0;
    protected static final int RIGHT_TEXT = 1;
    protected static final int LEFT_IMAGE = 2;
    protected static final int RIGHT_IMAGE = 3;
    protected static final int LEFT_VOICE = 4;
    protected static final int RIGHT_VOICE = 5;
    protected static final int LEFT_CARD = 6;
    protected static final int RIGHT_CARD = 7;
    protected static final int LEFT_INVITE = 8;
    protected static final int RIGHT_INVITE = 9;
    private Context mContext;
    /**
     * The caller's list is kept by reference, not copied, so later changes to it show once the
     * caller issues the matching notify call.
     */
    private List<EMMessage> mEMMessages;
    /**
     * Avatar URL of the other party, used on left text rows and left cards.
     */
    private String mToUserAvatar;
    /**
     * The user's own avatar URL, used on right text rows and right cards.
     */
    private String mUserAvatar;
    /**
     * Avatar URL loaded on invitation rows of both sides, whoever sent them.
     */
    private String fromAvatar;
    /**
     * An exact string match between this and a message's sender puts that message on the right
     * side.
     */
    private String mUserId;
    // 0: custom messages are shown as cards, otherwise as invitations
    private int type = 0;
    private ChatAdapter.OnInviteItemClickListener onInviteItemClickListener;
    private ChatAdapter.OnItemClickListener onItemClickListener;

    public ChatAdapter(Context context, List<EMMessage> messages, String toUserAvatar, String userAvatar, String fromAvatar, String userId, int type) {
        mContext = context;
        mEMMessages = messages;
        mToUserAvatar = toUserAvatar;
        mUserAvatar = userAvatar;
        this.fromAvatar = fromAvatar;
        mUserId = userId;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        EMMessage message = mEMMessages.get(position);
        //判断消息是否是本人发的
        if (message.getFrom().equals(mUserId)) {
            // For own messages, IMAGE and VOICE get their own codes, CUSTOM splits on type, and
            // TEXT or any other type falls to RIGHT_TEXT. For example, a CUSTOM message from
            // mUserId with type 2 gives RIGHT_INVITE (9).
            switch (message.getType()) {
                case IMAGE:
                    //图片消息--本人
                    return RIGHT_IMAGE;
                case VOICE:
                    //语音消息--本人
                    return RIGHT_VOICE;
                case CUSTOM:
                    //本人
                    if (type == 0) {
                        return RIGHT_CARD;
                    } else {
                        return RIGHT_INVITE;
                    }
                default:
                    return RIGHT_TEXT;
            }
        } else {
            // Same split for messages from anyone else, returning the even left codes. For
            // example, a CUSTOM message with type 0 gives LEFT_CARD (6).
            switch (message.getType()) {
                case IMAGE:
                    //图片消息--对方
                    return LEFT_IMAGE;
                case VOICE:
                    //语音消息--对方
                    return LEFT_VOICE;
                case CUSTOM:
                    //对方
                    if (type == 0) {
                        return LEFT_CARD;
                    } else {
                        return LEFT_INVITE;
                    }
                default:
                    return LEFT_TEXT;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only card, invite and text codes have cases. Image and voice codes from either side
        // reach default and get the left text holder, whose binder empties the text for non-text
        // bodies.
        switch (viewType) {
            case LEFT_CARD:
                return new ChatLeftCardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_chat_card_left_item, parent, false));
            case RIGHT_CARD:
                // The user's own cards also use ChatLeftCardViewHolder, inflated from the right
                // card layout. Its binder tells the two sides apart through getItemViewType.
                return new ChatLeftCardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_chat_card_right_item, parent, false));
            case LEFT_INVITE:
                return new ChatLeftInviteViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_chat_invite_left_item, parent, false));
            case RIGHT_INVITE:
                return new ChatRightInviteViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_chat_invite_right_item, parent, false));
            case RIGHT_TEXT:
                return new ChatRightTextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_chat_text_right_item, parent, false));
            case LEFT_TEXT:
            default:
                return new ChatLeftTextViewHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_chat_text_left_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        EMMessage message = mEMMessages.get(holder.getAdapterPosition());
        // Dispatch goes by holder class, not by view type. Because RIGHT_CARD rows hold a
        // ChatLeftCardViewHolder, both card sides reach initChatLeftCardViewHolder.
        if (holder instanceof ChatLeftTextViewHolder) {
            initLeftTextViewHolder((ChatLeftTextViewHolder) holder, message);
        } else if (holder instanceof ChatRightTextViewHolder) {
            initRightTextViewHolder((ChatRightTextViewHolder) holder, message);
        } else if (holder instanceof ChatLeftCardViewHolder) {
            initChatLeftCardViewHolder((ChatLeftCardViewHolder) holder, message);
        } else if (holder instanceof ChatLeftInviteViewHolder) {
            initChatLeftInviteViewHolder((ChatLeftInviteViewHolder) holder, message);
        } else if (holder instanceof ChatRightInviteViewHolder) {
            initChatRightInviteViewHolder((ChatRightInviteViewHolder) holder, message);
        }

        // The long-press listener is attached only if one is set at bind time, so rows bound
        // before setOnItemClickListener get it when they are next bound.
        if (onItemClickListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // The position is read at press time, so it follows moves since binding.
                    // Returning false leaves the long press unconsumed.
                    onItemClickListener.onItemLongClick(holder.itemView, holder.getAdapterPosition());
                    return false;
                }
            });
        }

    }

    /**
     * The card image loads mToUserAvatar; the avatar is mUserAvatar on right cards and mToUserAvatar
     * on left ones. The cast holds because card view types come only from CUSTOM messages. A
     * missing "introduction" or "cityJob" param gives null, which TextView shows as empty text.
     */
    private void initChatLeftCardViewHolder(ChatAdapter.ChatLeftCardViewHolder holder, EMMessage message) {
        Glide.with(mContext).load(holder.getItemViewType() == RIGHT_CARD ? mUserAvatar : mToUserAvatar).placeholder(R.mipmap.default_avatar).into(holder.avatarIv);
        EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) message.getBody();
        Glide.with(mContext).load(mToUserAvatar).placeholder(R.mipmap.default_avatar).into(holder.cardIv);
        holder.introductionTv.setText(emCustomMessageBody.getParams().get("introduction"));
        holder.jobCityTv.setText(emCustomMessageBody.getParams().get("cityJob"));
    }

    /**
     * Fills a ChatRightCardViewHolder from the introduction and cityJob params. Unlike the left
     * binder, its avatar loads mToUserAvatar and its card image loads with no placeholder.
     */
    private void initChatRightCardViewHolder(ChatAdapter.ChatRightCardViewHolder holder, EMMessage message) {
        Glide.with(mContext).load(mToUserAvatar).placeholder(R.mipmap.default_avatar).into(holder.avatarIv);
        EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) message.getBody();
        Glide.with(mContext).load(mToUserAvatar).into(holder.cardIv);
        holder.introductionTv.setText(emCustomMessageBody.getParams().get("introduction"));
        holder.jobCityTv.setText(emCustomMessageBody.getParams().get("cityJob"));
    }

    /**
     * Fills an invitation sent by the user. The params must include name, status and the three
     * rates as decimal strings, because new BigDecimal throws on a missing or non-numeric rate and
     * status.equals throws when status is absent.
     */
    private void initChatRightInviteViewHolder(ChatRightInviteViewHolder holder, EMMessage message) {
        Glide.with(mContext).load(fromAvatar).placeholder(R.mipmap.default_avatar).into(holder.avatarIv);
        EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) message.getBody();
        holder.nameTv.setText(emCustomMessageBody.getParams().get("name"));
        // A missing name param makes the text begin with the word null, by string concatenation.
        holder.descriptionTv.setText(emCustomMessageBody.getParams().get("name") + mContext.getResources().getString(R.string.invitationDescription));
        // stripTrailingZeros drops trailing zeros and toPlainString avoids exponent form. So 12.50
        // shows as 12.5%, and 100.00, which strips to 1E+2, still prints as 100%.
        holder.platTv.setText(new BigDecimal(emCustomMessageBody.getParams().get("platRate")).stripTrailingZeros().toPlainString() + "%");
        holder.brokerageTv.setText(new BigDecimal(emCustomMessageBody.getParams().get("brokerageRate")).stripTrailingZeros().toPlainString() + "%");
        holder.modelTv.setText(new BigDecimal(emCustomMessageBody.getParams().get("modelRate")).stripTrailingZeros().toPlainString() + "%");
        // Codes 0, 1, -1 and -2 each set a fixed label. Any other code leaves statusIv as it was,
        // which on a recycled row is the previous message's label.
        String status = emCustomMessageBody.getParams().get("status");
        if (status.equals("0")) {
            holder.statusIv.setText("待确认");
        } else if (status.equals("1")) {
            holder.statusIv.setText("已同意");
        } else if (status.equals("-1")) {
            holder.statusIv.setText("已拒绝");
        } else if (status.equals("-2")) {
            holder.statusIv.setText("已取消");
        }
    }

    /**
     * Fills an invitation received from the other party, with the same param rules as the
     * right-side binder. Status 0 shows askLayout and hides conditionLayout; codes 1, -1 and -2 do
     * the reverse and also set a label. Other codes change neither layout, so a recycled row keeps
     * its earlier state.
     */
    private void initChatLeftInviteViewHolder(ChatAdapter.ChatLeftInviteViewHolder holder, EMMessage message) {
        Glide.with(mContext).load(fromAvatar).placeholder(R.mipmap.default_avatar).into(holder.avatarIv);
        EMCustomMessageBody emCustomMessageBody = (EMCustomMessageBody) message.getBody();
        holder.nameTv.setText(emCustomMessageBody.getParams().get("name"));
        holder.descriptionTv.setText(emCustomMessageBody.getParams().get("name") + mContext.getResources().getString(R.string.invitationDescription));
        holder.platTv.setText(new BigDecimal(emCustomMessageBody.getParams().get("platRate")).stripTrailingZeros().toPlainString() + "%");
        holder.brokerageTv.setText(new BigDecimal(emCustomMessageBody.getParams().get("brokerageRate")).stripTrailingZeros().toPlainString() + "%");
        holder.modelTv.setText(new BigDecimal(emCustomMessageBody.getParams().get("modelRate")).stripTrailingZeros().toPlainString() + "%");

        String status = emCustomMessageBody.getParams().get("status");
        if (status.equals("0")) {
            holder.askLayout.setVisibility(View.VISIBLE);
            holder.conditionLayout.setVisibility(View.GONE);
        } else if (status.equals("1")) {
            holder.askLayout.setVisibility(View.GONE);
            holder.conditionLayout.setVisibility(View.VISIBLE);
            holder.statusIv.setText("已同意");
        } else if (status.equals("-1")) {
            holder.askLayout.setVisibility(View.GONE);
            holder.conditionLayout.setVisibility(View.VISIBLE);
            holder.statusIv.setText("已拒绝");
        } else if (status.equals("-2")) {
            holder.askLayout.setVisibility(View.GONE);
            holder.conditionLayout.setVisibility(View.VISIBLE);
            holder.statusIv.setText("已取消");
        }


        // Both buttons are re-wired on every bind, which replaces the listener left by the row's
        // previous message. The listener field and the position are read at click time, so a
        // listener set after binding still gets the press.
        holder.cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInviteItemClickListener != null) {
                    // Cancel reports -1 and sure reports 1. For example, pressing sure on the
                    // third row calls onInviteItemClick(2, 1).
                    onInviteItemClickListener.onInviteItemClick(holder.getAdapterPosition(), -1);
                }
            }
        });
        holder.sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onInviteItemClickListener != null) {
                    onInviteItemClickListener.onInviteItemClick(holder.getAdapterPosition(), 1);
                }
            }
        });
    }


    /**
     * The cast requires a text body. RIGHT_TEXT is chosen for any own message that is not IMAGE,
     * VOICE or CUSTOM, so such messages must carry an EMTextMessageBody.
     */
    private void initRightTextViewHolder(ChatAdapter.ChatRightTextViewHolder holder, EMMessage message) {
        Glide.with(mContext).load(mUserAvatar).placeholder(R.mipmap.default_avatar).into(holder.avatarIv);
        EMTextMessageBody textMessageBody = (EMTextMessageBody) message.getBody();
        holder.contentTv.setText(textMessageBody.getMessage());
    }

    private void initLeftTextViewHolder(ChatAdapter.ChatLeftTextViewHolder holder, EMMessage message) {
        Glide.with(mContext).load(mToUserAvatar).placeholder(R.mipmap.default_avatar).into(holder.avatarIv);
        // This holder also serves image and voice rows from both sides, whose bodies are not text.
        // Those rows get empty text, which also clears any text left from a recycled row.
        if (message.getBody() instanceof EMTextMessageBody) {
            EMTextMessageBody textMessageBody = (EMTextMessageBody) message.getBody();
            holder.contentTv.setText(textMessageBody.getMessage());
        } else {
            holder.contentTv.setText("");
        }
    }

    /**
     * Applies only to rows bound after this call, since the long-press listener is attached at
     * bind time.
     */
    public void setOnItemClickListener(ChatAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Read when cancel or sure is pressed, so it may be set before or after rows are bound. While
     * it is null, those presses do nothing.
     */
    public void setOnInviteItemClickListener(ChatAdapter.OnInviteItemClickListener onInviteItemClickListener) {
        this.onInviteItemClickListener = onInviteItemClickListener;
    }

    @Override
    public int getItemCount() {
        return mEMMessages.size();
    }

    class ChatRightTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.layout)
        RelativeLayout layout;

        public ChatRightTextViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind finds the matching _ViewBinding class for this holder and fills the
            // annotated fields from itemView. A layout missing any of these ids fails inside this
            // constructor.
            ButterKnife.bind(this, itemView);
        }
    }


    class ChatLeftTextViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.contentTv)
        TextView contentTv;
        @BindView(R.id.layout)
        RelativeLayout layout;

        public ChatLeftTextViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        /**
         * Called from the binding's long-press listener on layout, which reports the press as
         * consumed.
         */
        @OnLongClick(R.id.layout)
        public void onLongClick() {

        }

    }

    /**
     * Serves both card sides. Its ids match ChatRightCardViewHolder's, so either card layout binds
     * the same way.
     */
    class ChatLeftCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.cardIv)
        ImageView cardIv;
        @BindView(R.id.introductionTv)
        TextView introductionTv;
        @BindView(R.id.jobCityTv)
        TextView jobCityTv;
        @BindView(R.id.layout)
        RelativeLayout layout;

        public ChatLeftCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    class ChatRightCardViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.cardIv)
        ImageView cardIv;
        @BindView(R.id.introductionTv)
        TextView introductionTv;
        @BindView(R.id.jobCityTv)
        TextView jobCityTv;
        @BindView(R.id.layout)
        RelativeLayout layout;

        public ChatRightCardViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }


    /**
     * Adds askLayout and conditionLayout to the shared invite fields. initChatLeftInviteViewHolder
     * toggles them by status.
     */
    class ChatLeftInviteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.descriptionTv)
        TextView descriptionTv;
        @BindView(R.id.platTv)
        TextView platTv;
        @BindView(R.id.brokerageTv)
        TextView brokerageTv;
        @BindView(R.id.modelTv)
        TextView modelTv;
        @BindView(R.id.cancel)
        TextView cancel;
        @BindView(R.id.sure)
        TextView sure;
        @BindView(R.id.statusIv)
        TextView statusIv;
        @BindView(R.id.askLayout)
        LinearLayout askLayout;
        @BindView(R.id.conditionLayout)
        LinearLayout conditionLayout;

        public ChatLeftInviteViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class ChatRightInviteViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.avatarIv)
        RadiusImageView avatarIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.descriptionTv)
        TextView descriptionTv;
        @BindView(R.id.platTv)
        TextView platTv;
        @BindView(R.id.brokerageTv)
        TextView brokerageTv;
        @BindView(R.id.modelTv)
        TextView modelTv;
        @BindView(R.id.cancel)
        TextView cancel;
        @BindView(R.id.sure)
        TextView sure;
        @BindView(R.id.statusIv)
        TextView statusIv;

        public ChatRightInviteViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Receives the row's root view and its adapter position at the moment of the long press.
     */
    public interface OnItemClickListener {
        void onItemLongClick(View view, int position);
    }

    public interface OnInviteItemClickListener {
        /**
         * status is -1 from the cancel button and 1 from the sure button. This adapter sends no
         * other value.
         */
        void onInviteItemClick(int position, int status);
    }
}
