package com.evravex.bean;

/**
 * A customer-service contact entry: value is the phone number, remark the service hours.
 */
public class CustomerService {
    private String value;
    private String remark;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
