package com.ralvodex.saas.console.mvp.model.entity;

/**
 * Answer to an inspection score (/api-console/inspectscan/m); only code and message are read.
 */
public class CommitScoreBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
