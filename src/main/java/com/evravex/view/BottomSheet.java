/*
 * Shows a bottom-anchored list dialog. Builder collects item strings and a click listener, and
 * build() inflates the sheet layout and sets a RecyclerView adapter on it. The adapter reads the
 * Builder's item list and listener. onCreate runs on the first show and sizes the window to the
 * full screen width with its height wrapping the content.
 */
package com.evravex.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evravex.R;
import com.evravex.utils.QMUIDisplayHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-width list of text items at the bottom of the screen, sliding in and out from the bottom.
 */
public class BottomSheet extends Dialog {

    public BottomSheet(Context context) {
        super(context, R.style.CommonDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs after super.onCreate, when the window exists, and before the content is shown.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.gravity = Gravity.BOTTOM;
        // The width is in pixels from the display metrics, not MATCH_PARENT.
        p.width = QMUIDisplayHelper.getScreenWidth(getContext());
        getWindow().setAttributes(p);
        // Slides in and out from the bottom (the anims, named in the style, since R.anim's given ids are not
        // the ones aapt gives them).
        getWindow().setWindowAnimations(R.style.enterAndEntrance);
        // A touch outside the sheet cancels it, and that path does not call the item listener.
        setCanceledOnTouchOutside(true);
    }

    /**
     * Gets the sheet so the listener can dismiss it, plus the tapped position and its text.
     */
    public interface OnSheetItemClickListener {
        void onClick(BottomSheet bottomSheet, int position, String text);
    }

    public static class Builder {

        private Context mContext;
        /**
         * The adapter reads this list directly rather than a copy.
         */
        private final List<String> mItems = new ArrayList<>();
        private OnSheetItemClickListener mOnSheetItemClickListener;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * Items are listed in the order added; the listener gets their 0-based position.
         */
        public Builder addItem(String text) {
            mItems.add(text);
            return this;
        }

        public Builder setOnSheetItemClickListener(OnSheetItemClickListener onSheetItemClickListener) {
            mOnSheetItemClickListener = onSheetItemClickListener;
            return this;
        }

        /**
         * Each call makes a new sheet. A tap reports the item but does not dismiss, so the
         * listener has to.
         */
        public BottomSheet build() {
            BottomSheet sheet = new BottomSheet(mContext);
            // Inflated with no parent; setContentView attaches it to the dialog window.
            View view = View.inflate(mContext, R.layout.dialog_bottom_sheet, null);
            RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
            recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            // The anonymous adapter captures sheet, so each click can pass along the dialog it
            // belongs to.
            recyclerView.setAdapter(new RecyclerView.Adapter<ItemHolder>() {
                @NonNull
                @Override
                public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    return new ItemHolder(LayoutInflater.from(mContext).inflate(R.layout.recyclerview_bottom_sheet_item, parent, false));
                }

                @Override
                public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
                    holder.title.setText(mItems.get(position));
                    // Rebinding a recycled holder replaces its click listener, so there is one
                    // listener per view.
                    holder.itemView.setOnClickListener(v -> {
                        // The position is read at click time, not bind time. NO_POSITION, which
                        // appears while the list is changing, is skipped.
                        int pos = holder.getAdapterPosition();
                        // With no listener set, taps do nothing.
                        if (pos != RecyclerView.NO_POSITION && mOnSheetItemClickListener != null) {
                            mOnSheetItemClickListener.onClick(sheet, pos, mItems.get(pos));
                        }
                    });
                }

                @Override
                public int getItemCount() {
                    return mItems.size();
                }
            });
            sheet.setContentView(view);
            return sheet;
        }
    }

    /**
     * Holds the item's title view, found once per created view instead of on every bind.
     */
    private static class ItemHolder extends RecyclerView.ViewHolder {
        final TextView title;

        ItemHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
        }
    }
}
