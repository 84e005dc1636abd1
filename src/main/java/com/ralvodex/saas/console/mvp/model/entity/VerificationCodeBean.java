package com.ralvodex.saas.console.mvp.model.entity;

/**
 * Answer to the SMS code request (/api-ca/ywapplogin/r); only code and message are read.
 */
public class VerificationCodeBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
