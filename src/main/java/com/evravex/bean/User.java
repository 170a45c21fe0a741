package com.evravex.bean;

/**
 * The logged-in user returned by login and stored as JSON in the preferences. The id is text
 * because it is also the chat account name.
 */
public class User {
    private String id;
    private String token;
    private String avatar;
    private String mobile;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
