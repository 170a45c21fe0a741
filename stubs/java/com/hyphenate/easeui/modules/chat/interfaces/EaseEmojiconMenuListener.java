// Stand-in for the Hyphenate EaseUI kit's emoji menu listener (the kit is not served): told of the
// emoji that was tapped, here its text.
package com.hyphenate.easeui.modules.chat.interfaces;

public interface EaseEmojiconMenuListener {
    void onExpressionClicked(Object emojicon);
}
