package com.ralvodex.saas.console.event;

/**
 * Posted (sticky) when a user QR code is scanned; carries the scanned code.
 */
public class QREvent extends BaseEvent {

    private String code;

    public QREvent(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
