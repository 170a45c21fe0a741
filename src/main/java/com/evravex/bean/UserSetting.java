package com.evravex.bean;

/**
 * Security settings of the user. fundsVerified is 1 once a fund password is set, else 0.
 */
public class UserSetting {
    private Integer fundsVerified;

    public Integer getFundsVerified() {
        return fundsVerified;
    }

    public void setFundsVerified(Integer fundsVerified) {
        this.fundsVerified = fundsVerified;
    }
}
