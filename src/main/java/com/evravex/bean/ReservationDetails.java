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
     * Dates and times are kept as the strings received and are never parsed here.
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
     * Money fields are BigDecimal so amounts keep their exact decimal digits. durationHour is a
     * Double and may not.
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
     * Wrapper types stay null when the key is missing from the JSON, so unboxing them without a
     * null check throws.
     */
    @SerializedName("payStatus")
    private Integer payStatus;
    @SerializedName("status")
    private Integer status;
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

}
