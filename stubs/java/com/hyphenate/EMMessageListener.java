// Stand-in for the Hyphenate chat SDK's EMMessageListener (the SDK needs native libraries and its
// cloud): registered with EMChatManager; onMessageReceived is told of each message delivered to
// the current user. The other callbacks exist for listeners that override them; the in-memory
// chat has no command messages, receipts or recalls, so it never calls them.
package com.hyphenate;

import com.hyphenate.chat.EMMessage;

import java.util.List;

public interface EMMessageListener {
    void onMessageReceived(List<EMMessage> messages);

    default void onCmdMessageReceived(List<EMMessage> messages) {
    }

    default void onMessageRead(List<EMMessage> messages) {
    }

    default void onMessageDelivered(List<EMMessage> messages) {
    }

    default void onMessageRecalled(List<EMMessage> messages) {
    }

    default void onMessageChanged(EMMessage message, Object change) {
    }
}
