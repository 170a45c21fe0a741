/*
 * Plain holder of one order row with an id, name, image URL, amount, time text and status code; it
 * holds no logic.
 */
package com.evravex.bean;

import java.math.BigDecimal;

/**
 * One work order. Status 0 is awaiting payment, 1 completed, any other value cancelled.
 */
public class OrderDetails {
    private Long id;
    private String name;
    private String imageUrl;
    /**
     * BigDecimal keeps the amount exact; format it for display with toPlainString() to avoid
     * exponent notation such as 1E+2.
     */
    private BigDecimal amount;
    private String createTime;
    /**
     * Nullable Integer, so check for null before comparing it to the codes.
     */
    private Integer status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
