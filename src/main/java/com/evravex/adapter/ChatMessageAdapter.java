/*
 * Renders ChatMessage items in a RecyclerView with two row kinds: a message whose text is null or
 * empty becomes an image row, and any other becomes a text row. Each row has a left and a right
 * bubble. The right bubble shows when the message's type is 0 and the left otherwise, filled with
 * the text or with an image loaded through Glide. Tapping an image bubble opens
 * ImagePreviewActivity with the image under the "imageUrl" extra.
 */
package com.evravex.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.evravex.R;
import com.evravex.bean.ChatMessage;
import com.evravex.ui.image_preview.ImagePreviewActivity;
import com.evravex.view.CircleImageView;

import java.util.List;

public class ChatMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ChatMessage> messageList;
    private Context context;
    /**
     * View-type codes returned by getItemViewType. They are separate from a message's own type,
     * which picks the bubble side.
     */
    public static final int TEXT_MESSAGE_TYPE = 0;
    public static final int IMAGE_MESSAGE_TYPE = 1;

    public ChatMessageAdapter(List<ChatMessage> messageList, Context context) {
        this.messageList = messageList;
        this.context = context;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only 0 yields a text holder; any other view type inflates the image layout.
        if (viewType == TEXT_MESSAGE_TYPE) {
            View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_chat_text_message, parent, false);
            return new ChatMessageAdapter.TextMessageViewHolder(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.recyclerview_chat_image_message, parent, false);
            return new ChatMessageAdapter.ImageMessageViewHolder(view);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // adapterPosition is read once here, and the click listeners below also use it to fetch
        // the message when tapped.
        int adapterPosition = holder.getAdapterPosition();
        if (holder instanceof TextMessageViewHolder) {
            TextMessageViewHolder textMessageViewHolder = (TextMessageViewHolder) holder;
            // Type 0 puts the message in the right bubble; every other type value, not only 1,
            // uses the left. Both visibilities are set each time because a reused holder may still
            // show the other side.
            if (messageList.get(adapterPosition).getType() == 0) {
                textMessageViewHolder.textMessageLeftLayout.setVisibility(View.GONE);
                textMessageViewHolder.textMessageRightLayout.setVisibility(View.VISIBLE);
                textMessageViewHolder.textMessageRight.setText(messageList.get(adapterPosition).getContent());
            } else {
                textMessageViewHolder.textMessageLeftLayout.setVisibility(View.VISIBLE);
                textMessageViewHolder.textMessageRightLayout.setVisibility(View.GONE);
                textMessageViewHolder.textMessageLeft.setText(messageList.get(adapterPosition).getContent());
            }
        } else {
            // A holder that is not a text holder is an image holder, since onCreateViewHolder
            // creates only these two kinds.
            ImageMessageViewHolder imageMessageViewHolder = (ImageMessageViewHolder) holder;
            if (messageList.get(adapterPosition).getType() == 0) {
                imageMessageViewHolder.imageMessageLeftLayout.setVisibility(View.GONE);
                imageMessageViewHolder.imageMessageRightLayout.setVisibility(View.VISIBLE);
                Glide.with(context).load(messageList.get(adapterPosition).getContentImg()).into(imageMessageViewHolder.imageMessageRight);
                // Only the visible bubble gets a listener here; the other one is GONE and takes no
                // taps.
                imageMessageViewHolder.imageMessageRightLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The preview gets the image through the "imageUrl" extra, so renaming the
                        // key here means renaming it where the preview reads it.
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("imageUrl",messageList.get(adapterPosition).getContentImg());
                        context.startActivity(intent);
                    }
                });
            } else {
                imageMessageViewHolder.imageMessageLeftLayout.setVisibility(View.VISIBLE);
                imageMessageViewHolder.imageMessageRightLayout.setVisibility(View.GONE);
                Glide.with(context).load(messageList.get(adapterPosition).getContentImg()).into(imageMessageViewHolder.imageMessageLeft);
                imageMessageViewHolder.imageMessageLeftLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(context, ImagePreviewActivity.class);
                        intent.putExtra("imageUrl",messageList.get(adapterPosition).getContentImg());
                        context.startActivity(intent);
                    }
                });
            }
        }


    }

    @Override
    public int getItemViewType(int position) {
        // TextUtils.isEmpty is true for both null and "". A message without text is an image row
        // even if its image is also empty, and a message with text is a text row even if it
        // carries an image.
        if (TextUtils.isEmpty(messageList.get(position).getContent())){
            return  IMAGE_MESSAGE_TYPE;
        }else{
            return TEXT_MESSAGE_TYPE;
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    /**
     * Holds a text row's two bubbles and header image; ButterKnife fills the fields from the
     * inflated row in the constructor.
     */
    class TextMessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.textMessageLeftLayout)
        RelativeLayout textMessageLeftLayout;
        @BindView(R.id.textMessageLeft)
        TextView textMessageLeft;
        @BindView(R.id.textMessageRightLayout)
        RelativeLayout textMessageRightLayout;
        @BindView(R.id.textMessageRight)
        TextView textMessageRight;
        @BindView(R.id.headerIv)
        CircleImageView headerIv;

        public TextMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds an image row's two bubbles, their image views and the header image, filled by
     * ButterKnife in the constructor.
     */
    class ImageMessageViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageMessageLeftLayout)
        RelativeLayout imageMessageLeftLayout;
        @BindView(R.id.imageMessageLeft)
        ImageView imageMessageLeft;
        @BindView(R.id.imageMessageRightLayout)
        RelativeLayout imageMessageRightLayout;
        @BindView(R.id.imageMessageRight)
        ImageView imageMessageRight;
        @BindView(R.id.headerIv)
        CircleImageView headerIv;

        public ImageMessageViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
