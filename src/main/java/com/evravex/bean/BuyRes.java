package com.evravex.bean;

import java.io.Serializable;

/**
 * Reply of a work purchase, holding the order that was created. Serializable because it is
 * passed as an intent extra.
 */
public class BuyRes implements Serializable {
    private MucOrderInfoDTO mucOrderInfo;

    public MucOrderInfoDTO getMucOrderInfo() {
        return mucOrderInfo;
    }

    public void setMucOrderInfo(MucOrderInfoDTO mucOrderInfo) {
        this.mucOrderInfo = mucOrderInfo;
    }

    /**
     * The created order; only its id is read.
     */
    public static class MucOrderInfoDTO implements Serializable {
        private Long id;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }
    }
}
