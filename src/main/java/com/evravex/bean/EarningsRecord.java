/*
 * Plain holder for one earnings row: a counterpart's names and avatar, two money amounts, four
 * time strings, a status code and three rate strings, each with a getter and setter and no logic.
 */
package com.evravex.bean;

import java.math.BigDecimal;

/**
 * One profit-share record of a finished reservation. Status 0 is pending, 1 paid out.
 */
public class EarningsRecord {
    private String cooperateAvatar;
    private String cooperateEnName;
    private String cooperateName;
    /**
     * BigDecimal keeps decimal money exact, avoiding the rounding a double would bring; it stays
     * null when never set.
     */
    private BigDecimal cost;
    /**
     * Held apart from cost; nothing here derives one from the other, so both come from whoever
     * fills the bean.
     */
    private BigDecimal amount;
    /**
     * The four times are raw strings; no format is enforced or parsed here, so sorting or
     * comparing them is text-based unless the caller parses them.
     */
    private String startTime;
    private String endTime;
    private String createTime;
    private String awardTime;
    /**
     * Integer rather than int, so an absent value reads as null; unboxing it, as in status == 0,
     * throws NullPointerException unless null is checked first.
     */
    private Integer status;
    /**
     * The same three rate fields as DividendBean, repeated here rather than held as a DividendBean
     * instance.
     */
    private String platRate;
    private String brokerageRate;
    private String modelRate;

    public String getCooperateAvatar() {
        return cooperateAvatar;
    }

    public void setCooperateAvatar(String cooperateAvatar) {
        this.cooperateAvatar = cooperateAvatar;
    }

    public String getCooperateEnName() {
        return cooperateEnName;
    }

    public void setCooperateEnName(String cooperateEnName) {
        this.cooperateEnName = cooperateEnName;
    }

    public String getCooperateName() {
        return cooperateName;
    }

    public void setCooperateName(String cooperateName) {
        this.cooperateName = cooperateName;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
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

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAwardTime() {
        return awardTime;
    }

    public void setAwardTime(String awardTime) {
        this.awardTime = awardTime;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getPlatRate() {
        return platRate;
    }

    public void setPlatRate(String platRate) {
        this.platRate = platRate;
    }

    public String getBrokerageRate() {
        return brokerageRate;
    }

    public void setBrokerageRate(String brokerageRate) {
        this.brokerageRate = brokerageRate;
    }

    public String getModelRate() {
        return modelRate;
    }

    public void setModelRate(String modelRate) {
        this.modelRate = modelRate;
    }
}
