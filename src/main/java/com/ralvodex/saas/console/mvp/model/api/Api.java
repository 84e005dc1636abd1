package com.ralvodex.saas.console.mvp.model.api;

public interface Api {
    String APP_DOMAIN = "http://203.0.113.10:84";
}
