package com.evravex.bean;

/**
 * A payout account binding: account id, holder name and QR code image URL. The reply data is
 * null when nothing is bound for the requested type.
 */
public class BindRes {
    private String openId;
    private String realName;
    private String image;

    public String getOpenId() {
        return openId;
    }

    public void setOpenId(String openId) {
        this.openId = openId;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
