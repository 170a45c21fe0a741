package com.evravex.bean;

import java.io.Serializable;

/**
 * One schedule slot as edited on the client and sent back when the conditions are saved.
 * Serializable because a list of them is passed as an intent extra. A bean with only its id set
 * (no day or times) asks the server to delete that slot.
 */
public class ScheduleListBean implements Serializable {
    private Long id;
    private String operateTime;
    private String startTime;
    private String endTime;
    /**
     * Primitive, so a slot created on the client reads as not booked. The getter is named
     * getIfAppoint, which keeps the JSON key "ifAppoint".
     */
    private boolean ifAppoint;

    public ScheduleListBean() {
    }

    public ScheduleListBean(Long id) {
        this.id = id;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(String operateTime) {
        this.operateTime = operateTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean getIfAppoint() {
        return ifAppoint;
    }

    public void setIfAppoint(boolean ifAppoint) {
        this.ifAppoint = ifAppoint;
    }
}
