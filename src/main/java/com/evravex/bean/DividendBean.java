/*
 * Plain holder of three rate values, each with a getter and setter, and no logic or validation.
 */
package com.evravex.bean;

/**
 * The three shares of a contract, kept as text exactly as received.
 */
public class DividendBean {
    /**
     * Stored as String, so nothing here checks the format or that the three values add up; a
     * caller doing arithmetic must parse each one itself.
     */
    private String platRate;
    private String brokerageRate;
    private String modelRate;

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
