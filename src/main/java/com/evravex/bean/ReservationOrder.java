package com.evravex.bean;

/**
 * The pay order created for a reservation: id is the pay order, orderId its reservation (as in PayRecord).
 */
public class ReservationOrder {
    private Long id;
    private Long orderId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrderId() {
        return orderId;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }
}
