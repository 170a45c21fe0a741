// Stand-in for the Hyphenate chat SDK's EMMessage (the SDK needs native libraries and its cloud):
// one message of the in-memory chat - id, type, direction, sender, recipient, body, time and
// unread flag. A sent message is stored in the sender's conversation as is and in the
// recipient's as a received copy with the same id.
package com.hyphenate.chat;

import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    public enum Type { TXT, IMAGE, VOICE, CUSTOM }

    public enum Direct { SEND, RECEIVE }

    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis() * 1000);

    private final String msgId;
    private final Type type;
    private Direct direct;
    private String from;
    private String to;
    private EMMessageBody body;
    private final long msgTime;
    private boolean unread;

    private EMMessage(String msgId, Type type, Direct direct, long msgTime) {
        this.msgId = msgId;
        this.type = type;
        this.direct = direct;
        this.msgTime = msgTime;
    }

    /** A text message from the current user to the user {@code to}, ready for sendMessage. */
    public static EMMessage createTxtSendMessage(String content, String to) {
        EMMessage m = new EMMessage(newId(), Type.TXT, Direct.SEND, System.currentTimeMillis());
        m.from = EMClient.getInstance().currentUser();
        m.to = to;
        m.body = new EMTextMessageBody(content);
        return m;
    }

    /** An empty incoming message to the current user; the caller sets the sender and body. */
    public static EMMessage createReceiveMessage(Type type) {
        EMMessage m = new EMMessage(newId(), type, Direct.RECEIVE, System.currentTimeMillis());
        m.to = EMClient.getInstance().currentUser();
        m.unread = true;
        return m;
    }

    private static String newId() {
        return String.valueOf(NEXT_ID.incrementAndGet());
    }

    /** The copy that lands in the recipient's conversation: same id, body and time, unread. */
    EMMessage receivedCopy() {
        EMMessage m = new EMMessage(msgId, type, Direct.RECEIVE, msgTime);
        m.from = from;
        m.to = to;
        m.body = body;
        m.unread = true;
        return m;
    }

    void markSent() {
        direct = Direct.SEND;
        unread = false;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public Type getType() {
        return type;
    }

    public String getMsgId() {
        return msgId;
    }

    public long getMsgTime() {
        return msgTime;
    }

    /** The other party: the recipient of a sent message, the sender of a received one. */
    public String getUserName() {
        return direct == Direct.SEND ? to : from;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public Direct direct() {
        return direct;
    }
}
