package com.ralvodex.saas.console.mvp.model.api;

public interface Api {
    /**
     * The backend's address: the system property api.domain when set (runs and tests point it at
     * the replacement server), otherwise the address the app was written for. Read once, when the
     * interface is first used.
     */
    String APP_DOMAIN = System.getProperty("api.domain", "http://203.0.113.10:84");
}
