package com.ralvodex.saas.console.mvp.model.entity;

/**
 * Answer to a bag binding (/api-console/proxycollectbag/m); only code and message are read.
 */
public class ReceiveBindBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
