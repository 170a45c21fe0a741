// Stand-in for the Hyphenate EaseUI kit's EaseEmojiconMenu (the kit is not served): a small grid
// of emoji buttons; a tapped one is handed to the listener as its text.
package com.hyphenate.easeui.modules.chat;

import com.hyphenate.easeui.modules.chat.interfaces.EaseEmojiconMenuListener;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;

public class EaseEmojiconMenu extends LinearLayout {
    private static final String[] EMOJIS = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D",
            "\uD83D\uDE22", "\uD83D\uDE21", "\uD83D\uDC4D", "\u2764\uFE0F"
    };
    private static final int COLUMNS = 4;
    private EaseEmojiconMenuListener listener;

    public EaseEmojiconMenu(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public void setEmojiconMenuListener(EaseEmojiconMenuListener listener) {
        this.listener = listener;
    }

    /** Lays out the emoji grid (again, replacing any earlier one). */
    public void init() {
        removeAllViews();
        GridLayout grid = new GridLayout(getContext());
        grid.setColumnCount(COLUMNS);
        for (String emoji : EMOJIS) {
            Button b = new Button(getContext());
            b.setText(emoji);
            b.setGravity(Gravity.CENTER);
            b.setOnClickListener(v -> {
                if (listener != null) listener.onExpressionClicked(emoji);
            });
            GridLayout.LayoutParams lp = new GridLayout.LayoutParams(
                    GridLayout.spec(GridLayout.UNDEFINED, 1f), GridLayout.spec(GridLayout.UNDEFINED, 1f));
            lp.width = 0;
            grid.addView(b, lp);
        }
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
