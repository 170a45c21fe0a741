package com.evravex.adapter;

/**
 * Profile of one chat partner, returned for the member ids of the local chat conversations so
 * the conversation list can show each partner's avatar and names.
 */
public class ServerMessage {
    /**
     * Text, like ConversationMessage's memberId and the chat conversation ids it is matched
     * against.
     */
    private String memberId;
    private String avatar;
    private String username;
    private String enUsername;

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
}
