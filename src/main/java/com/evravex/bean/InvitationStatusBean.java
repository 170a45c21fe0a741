package com.evravex.bean;

/**
 * Status of a contract invitation after the invited member answered.
 */
public class InvitationStatusBean {
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
