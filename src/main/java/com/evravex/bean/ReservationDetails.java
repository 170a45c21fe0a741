/*
 * Holds one reservation record for JSON binding with Gson. Each field carries a @SerializedName
 * key identical to its own name, and every getter and setter reads or writes exactly one field,
 * with no checks and no values derived from the others.
 */
package com.evravex.bean;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

/**
 * 预约详情
 */
public class ReservationDetails {

    @SerializedName("id")
    private Long id;
    /**
     * Dates and times stay as the raw JSON strings and nothing here parses or checks them, so
     * callers that compare or sort them must parse them first.
     */
    @SerializedName("cooperateDate")
    private String cooperateDate;
    @SerializedName("startTime")
    private String startTime;
    @SerializedName("endTime")
    private String endTime;
    @SerializedName("areas")
    private String areas;
    @SerializedName("areaCodes")
    private String areaCodes;
    @SerializedName("band")
    private String band;
    /**
     * Money fields are BigDecimal, so Gson reads JSON numbers such as 99.90 without binary
     * rounding. durationHour is a Double, so multiplying it by price needs a conversion such as
     * BigDecimal.valueOf(durationHour).
     */
    @SerializedName("price")
    private BigDecimal price;
    @SerializedName("requirement")
    private String requirement;
    @SerializedName("content")
    private String content;
    @SerializedName("durationHour")
    private Double durationHour;
    @SerializedName("cost")
    private BigDecimal cost;
    @SerializedName("deposit")
    private BigDecimal deposit;
    @SerializedName("createTime")
    private String createTime;
    /**
     * Status codes are boxed and get no meaning here. A key absent from the JSON leaves them null,
     * so a test like getStatus() == 1 unboxes and throws NullPointerException.
     */
    @SerializedName("payStatus")
    private Integer payStatus;
    @SerializedName("status")
    private Integer status;
    /**
     * Also null when the key is absent; Boolean.TRUE.equals(getIfAppoint()) treats that case as
     * false instead of throwing on unboxing.
     */
    @SerializedName("ifAppoint")
    private Boolean ifAppoint;

    public Long getId() {
        return id;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getPayStatus() {
        return payStatus;
    }

    public String getCooperateDate() {
        return cooperateDate;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getAreas() {
        return areas;
    }

    public String getAreaCodes() {
        return areaCodes;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public Double getDurationHour() {
        return durationHour;
    }

    public BigDecimal getCost() {
        return cost;
    }

    public Boolean getIfAppoint() {
        return ifAppoint;
    }

    public String getBand() {
        return band;
    }

    public String getRequirement() {
        return requirement;
    }

    public String getContent() {
        return content;
    }

    public BigDecimal getDeposit() {
        return deposit;
    }

    /**
     * Setters store whatever they receive, including null or a negative amount, so any rule about
     * valid values has to be enforced by the caller.
     */
    public void setId(Long id) {
        this.id = id;
    }

    public void setCooperateDate(String cooperateDate) {
        this.cooperateDate = cooperateDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setAreas(String areas) {
        this.areas = areas;
    }

    public void setAreaCodes(String areaCodes) {
        this.areaCodes = areaCodes;
    }

    public void setBand(String band) {
        this.band = band;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setRequirement(String requirement) {
        this.requirement = requirement;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDurationHour(Double durationHour) {
        this.durationHour = durationHour;
    }

    public void setCost(BigDecimal cost) {
        this.cost = cost;
    }

    public void setDeposit(BigDecimal deposit) {
        this.deposit = deposit;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setPayStatus(Integer payStatus) {
        this.payStatus = payStatus;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setIfAppoint(Boolean ifAppoint) {
        this.ifAppoint = ifAppoint;
    }
}
