// Stand-in for the Hyphenate chat SDK's EMChatManager (the SDK needs native libraries and its
// cloud): an in-process chat. Conversations are kept per owner user in one store; sendMessage puts
// the message in the sender's conversation with the recipient and a received, unread copy in the
// recipient's conversation with the sender, and tells the registered listeners about the copy when
// the recipient is the logged-in user. Queries answer for the logged-in user.
package com.hyphenate.chat;

import com.hyphenate.EMMessageListener;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMChatManager {
    /** owner user -> (peer user -> conversation), in creation order. */
    private final Map<String, Map<String, EMConversation>> store = new HashMap<>();
    private final List<EMMessageListener> listeners = new CopyOnWriteArrayList<>();

    EMChatManager() {
    }

    public void addMessageListener(EMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(EMMessageListener listener) {
        listeners.remove(listener);
    }

    /**
     * Delivers the message. Nothing is stored when it has no sender (nobody was logged in when it
     * was created) or no recipient.
     */
    public void sendMessage(EMMessage message) {
        String from = message.getFrom();
        String to = message.getTo();
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            return;
        }
        message.markSent();
        EMMessage received = null;
        synchronized (store) {
            conversation(from, to).appendMessage(message);
            if (!to.equals(from)) {
                received = message.receivedCopy();
                conversation(to, from).appendMessage(received);
            }
        }
        if (received != null && to.equals(EMClient.getInstance().currentUser())) {
            List<EMMessage> delivered = Collections.singletonList(received);
            for (EMMessageListener l : listeners) {
                l.onMessageReceived(delivered);
            }
        }
    }

    /**
     * The logged-in user's conversation with the user {@code username}, created empty if there is
     * none yet. With nobody logged in, an empty conversation that is not kept.
     */
    public EMConversation getConversation(String username) {
        String owner = EMClient.getInstance().currentUser();
        if (owner == null) {
            return new EMConversation(username);
        }
        synchronized (store) {
            return conversation(owner, username);
        }
    }

    /** The logged-in user's conversations that hold at least one message, by peer user name. */
    public Map<String, EMConversation> getAllConversations() {
        Map<String, EMConversation> result = new LinkedHashMap<>();
        String owner = EMClient.getInstance().currentUser();
        if (owner == null) {
            return result;
        }
        synchronized (store) {
            Map<String, EMConversation> own = store.get(owner);
            if (own != null) {
                for (Map.Entry<String, EMConversation> e : own.entrySet()) {
                    if (!e.getValue().isEmpty()) {
                        result.put(e.getKey(), e.getValue());
                    }
                }
            }
        }
        return result;
    }

    /** Everything is held in memory already, so there is nothing to load. */
    public void loadAllConversations() {
    }

    /** The store is the server here: the logged-in user's conversations, as getAllConversations. */
    public Map<String, EMConversation> fetchConversationsFromServer() throws HyphenateException {
        if (EMClient.getInstance().currentUser() == null) {
            throw new HyphenateException("not logged in");
        }
        return getAllConversations();
    }

    private EMConversation conversation(String owner, String peer) {
        Map<String, EMConversation> own = store.get(owner);
        if (own == null) {
            own = new LinkedHashMap<>();
            store.put(owner, own);
        }
        EMConversation c = own.get(peer);
        if (c == null) {
            c = new EMConversation(peer);
            own.put(peer, c);
        }
        return c;
    }
}
