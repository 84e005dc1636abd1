package com.ralvodex.saas.console.mvp.model.entity;

/**
 * Version check answer (/api-console/check/r), parsed by SplashActivity with a plain Gson.
 */
public class VersionBean {

    private String code;
    private String message;
    /**
     * Stays null when the answer has no data key.
     */
    private DataBean data;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * sfgx : 1 when an update is offered; qzgx : 1 when it is forced; bbdz : the APK address.
     */
    public static class DataBean {

        private int sfgx;
        private int qzgx;
        private String bbdz;

        public int getSfgx() {
            return sfgx;
        }

        public int getQzgx() {
            return qzgx;
        }

        public String getBbdz() {
            return bbdz;
        }
    }
}
