/*
 * Plain data holder for a member looked up by phone number, keeping a username, an English
 * username and a mobile phone as strings that stay null until their setters are called.
 */
package com.evravex.bean;

/**
 * A member found by phone number as the receiver of a gift.
 */
public class UserInfoByPhone {
    private String username;
    private String enUsername;
    private String mobilePhone;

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

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }
}
