/*
 * Holds one record linking two members, a from side and a to side, each with an id, avatar and two
 * name fields, plus three rate values, a status code and four timestamps. Gson binds it to JSON
 * through @SerializedName keys identical to the field names. The class only stores values: each
 * accessor reads or writes a single field, and nothing ties the two sides together or checks the
 * rates against each other.
 */
package com.evravex.bean;

import com.google.gson.annotations.SerializedName;

public class SaveDividend {

    /**
     * Ids are boxed Longs, so any id missing from the JSON stays null, and comparing two ids
     * should use equals rather than ==, which compares Long references.
     */
    @SerializedName("id")
    private Long id;
    @SerializedName("fromMemberId")
    private Long fromMemberId;
    @SerializedName("toMemberId")
    private Long toMemberId;
    @SerializedName("fromAvatar")
    private String fromAvatar;
    @SerializedName("toAvatar")
    private String toAvatar;
    @SerializedName("fromEnName")
    private String fromEnName;
    @SerializedName("fromName")
    private String fromName;
    @SerializedName("toEnName")
    private String toEnName;
    @SerializedName("toName")
    private String toName;
    /**
     * The three rates are kept as strings, not numbers. Arithmetic on them needs parsing first:
     * new BigDecimal(getPlatRate()) throws NumberFormatException for text such as "" and
     * NullPointerException when the rate was never set.
     */
    @SerializedName("platRate")
    private String platRate;
    @SerializedName("brokerageRate")
    private String brokerageRate;
    @SerializedName("modelRate")
    private String modelRate;
    /**
     * The status code's values are not defined here, and it is null when the JSON omits it, so
     * unboxing it without a null check throws.
     */
    @SerializedName("status")
    private Integer status;
    /**
     * Timestamps are raw strings with no parsing; agreeTime and cancelTime stay null unless the
     * JSON or a setter supplies them.
     */
    @SerializedName("createTime")
    private String createTime;
    @SerializedName("updateTime")
    private String updateTime;
    @SerializedName("agreeTime")
    private String agreeTime;
    @SerializedName("cancelTime")
    private String cancelTime;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getFromMemberId() {
        return fromMemberId;
    }

    public void setFromMemberId(Long fromMemberId) {
        this.fromMemberId = fromMemberId;
    }

    public Long getToMemberId() {
        return toMemberId;
    }

    public void setToMemberId(Long toMemberId) {
        this.toMemberId = toMemberId;
    }

    public void setFromAvatar(String fromAvatar) {
        this.fromAvatar = fromAvatar;
    }

    public void setToAvatar(String toAvatar) {
        this.toAvatar = toAvatar;
    }

    public String getFromEnName() {
        return fromEnName;
    }

    public void setFromEnName(String fromEnName) {
        this.fromEnName = fromEnName;
    }

    public String getFromName() {
        return fromName;
    }

    public void setFromName(String fromName) {
        this.fromName = fromName;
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

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getAgreeTime() {
        return agreeTime;
    }

    public void setAgreeTime(String agreeTime) {
        this.agreeTime = agreeTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public void setCancelTime(String cancelTime) {
        this.cancelTime = cancelTime;
    }

    /**
     * The avatar getters sit apart from their setters but read the same two fields those setters
     * write.
     */
    public String getFromAvatar() {
        return fromAvatar;
    }

    public String getToAvatar() {
        return toAvatar;
    }
}
