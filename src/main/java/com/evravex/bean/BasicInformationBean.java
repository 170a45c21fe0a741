/*
 * Data holder for a member's personal details and body measurements, filled from JSON through the
 * setters and read back field by field. The profile page relies on null to mean not set, so these
 * must stay boxed: a primitive would turn a missing key into 0.
 */
package com.evravex.bean;

/**
 * Basic personal details of a member. Every field is boxed, and the profile page shows only
 * the ones that are not null.
 */
public class BasicInformationBean {
    /**
     * Character ids joined with "-", e.g. "1-2".
     */
    private String characterIds;
    /**
     * Integer codes; compare them with equals or intValue(), since == on two Integer objects
     * checks identity.
     */
    private Integer countryType;
    private Integer gender;
    /**
     * Kept as text, with no date parsing here.
     */
    private String birthday;
    /**
     * Double, so fractional measurements survive parsing; no unit is stored with the number.
     */
    private Double height;
    private Double weight;
    private Double shoeSize;
    private Double bustSize;
    private Double waistSize;
    private Double hipSize;

    public String getCharacterIds() {
        return characterIds;
    }

    public void setCharacterIds(String characterIds) {
        this.characterIds = characterIds;
    }

    public Integer getCountryType() {
        return countryType;
    }

    public void setCountryType(Integer countryType) {
        this.countryType = countryType;
    }

    public Integer getGender() {
        return gender;
    }

    public void setGender(Integer gender) {
        this.gender = gender;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public Double getHeight() {
        return height;
    }

    public void setHeight(Double height) {
        this.height = height;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Double getShoeSize() {
        return shoeSize;
    }

    public void setShoeSize(Double shoeSize) {
        this.shoeSize = shoeSize;
    }

    public Double getBustSize() {
        return bustSize;
    }

    public void setBustSize(Double bustSize) {
        this.bustSize = bustSize;
    }

    public Double getWaistSize() {
        return waistSize;
    }

    public void setWaistSize(Double waistSize) {
        this.waistSize = waistSize;
    }

    public Double getHipSize() {
        return hipSize;
    }

    public void setHipSize(Double hipSize) {
        this.hipSize = hipSize;
    }
}
