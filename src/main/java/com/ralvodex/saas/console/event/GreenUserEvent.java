package com.ralvodex.saas.console.event;

/**
 * Posted (sticky) once a green user's community is chosen; carries the user's order id, which may
 * be null.
 */
public class GreenUserEvent extends BaseEvent {

    private String orderId;

    public GreenUserEvent(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderId() {
        return orderId;
    }
}
