/*
 * Plain holder of one payment row: its own id, the id and number of the order it belongs to, a
 * title, an amount, the payee's avatar and names, two status codes and two time strings.
 */
package com.evravex.bean;

import java.math.BigDecimal;

/**
 * A reservation pay order. Status 0 is awaiting payment, 1 paid, any other value cancelled;
 * payStatus 0 is the deposit, 1 the balance.
 */
public class PayRecord {
    /**
     * id identifies this payment and orderId its order; both are Longs that stay null when unset.
     */
    private Long id;
    private Long orderId;
    /**
     * orderNo is text kept beside the numeric orderId; nothing here relates the two.
     */
    private String orderNo;
    private String title;
    private BigDecimal amount;
    private String toAvatar;
    private String toEnName;
    private String toName;
    /**
     * Read together with payStatus; nothing here enforces any combination of the two, and both are
     * nullable Integers.
     */
    private Integer status;
    private Integer payStatus;
    /**
     * The deadline is raw text; any countdown must parse it, since nothing here does.
     */
    private String endPayTime;
    private String createTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getToAvatar() {
        return toAvatar;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public String getToEnName() {
        return toEnName;
    }

    public void setToEnName(String toEnName) {
        this.toEnName = toEnName;
    }

    public String getToName() {
        return toName;
    }

    public void setToName(String toName) {
        this.toName = toName;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public String getEndPayTime() {
        return endPayTime;
    }

    public void setEndPayTime(String endPayTime) {
        this.endPayTime = endPayTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
