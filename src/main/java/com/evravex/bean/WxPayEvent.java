package com.evravex.bean;

/**
 * EventBus event carrying the result of a WeChat Pay request. Type "0" is success.
 */
public class WxPayEvent {
    private String type;

    public WxPayEvent() {
    }

    public WxPayEvent(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
