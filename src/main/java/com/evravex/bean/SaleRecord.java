/*
 * Holds the two parties of one sale and its price; buyer and seller share the nested member class,
 * which keeps only a username.
 */
package com.evravex.bean;

import java.math.BigDecimal;

/**
 * One trade of a work: buyer, seller and price.
 */
public class SaleRecord {
    /**
     * Buyer and seller are separate instances of the same type, and either may be null.
     */
    private BaseMemberDTO buyBaseMember;
    private BaseMemberDTO sellBaseMember;
    /**
     * BigDecimal keeps the price exact for display and sums.
     */
    private BigDecimal salePrice;

    public BaseMemberDTO getBuyBaseMember() {
        return buyBaseMember;
    }

    public void setBuyBaseMember(BaseMemberDTO buyBaseMember) {
        this.buyBaseMember = buyBaseMember;
    }

    public BaseMemberDTO getSellBaseMember() {
        return sellBaseMember;
    }

    public void setSellBaseMember(BaseMemberDTO sellBaseMember) {
        this.sellBaseMember = sellBaseMember;
    }

    public BigDecimal getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(BigDecimal salePrice) {
        this.salePrice = salePrice;
    }

    /**
     * A party of the trade.
     */
    public static class BaseMemberDTO {
        private String username;

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
}
