/*
 * Carries one conversation row from the list to the chat screen. Every field is a String or a
 * primitive, so Java serialization of the whole row needs nothing more, and the chat screen
 * receives the same values the list row held.
 */
package com.evravex.bean;

import java.io.Serializable;

/**
 * One row of the conversation list, also passed to the chat screen as an intent extra. Type 1
 * is a notice row, any other value a chat row.
 */
public class ConversationMessage implements Serializable {
    /**
     * Text, matched against the chat conversation ids and against the partner profiles' memberId.
     */
    private String memberId;
    private String avatar;
    private String username;
    private String enUsername;
    private String message;
    /**
     * Kept as the given text; nothing here parses it.
     */
    private String createTime;
    /**
     * Primitive, so a row whose type was never set is 0 and therefore a chat row.
     */
    private int type;
    private int unReadCount;

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getEnUsername() {
        return enUsername;
    }

    public void setEnUsername(String enUsername) {
        this.enUsername = enUsername;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUnReadCount() {
        return unReadCount;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }
}
