/*
 * Plain holder of one withdrawal row: time text, total amount and status code, with getters and
 * setters only.
 */
package com.evravex.bean;

import java.math.BigDecimal;

/**
 * One withdrawal. Status 0 is under review, 1 succeeded, 2 failed.
 */
public class TXRecord {
    private String createTime;
    /**
     * Exact decimal total; it may be null when absent, so check before formatting.
     */
    private BigDecimal totalAmount;
    private Integer status;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
