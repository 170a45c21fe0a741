/*
 * Holds a single balance as a BigDecimal, which keeps decimal amounts exact, and null until set.
 */
package com.evravex.bean;

import java.math.BigDecimal;

/**
 * The user's wallet balance.
 */
public class Wallet {
    private BigDecimal balance;

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }
}
