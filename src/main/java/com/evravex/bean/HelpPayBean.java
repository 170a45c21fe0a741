package com.evravex.bean;

import java.math.BigDecimal;

/**
 * Amount due for a pay-for-me request. The getter keeps the server's spelling reamrk.
 */
public class HelpPayBean {
    private BigDecimal amount;
    private String reamrk;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getReamrk() {
        return reamrk;
    }

    public void setReamrk(String reamrk) {
        this.reamrk = reamrk;
    }
}
