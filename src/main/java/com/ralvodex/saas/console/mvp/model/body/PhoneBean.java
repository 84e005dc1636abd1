package com.ralvodex.saas.console.mvp.model.body;

/**
 * Body of the menu request (api-ca/ywapplogin/getMenuList): {"sjhm": the logged-in phone}, taken
 * from the cached login. The server answers the menu of the account behind the lyzhtoken header
 * and refuses a phone that is not that account's.
 */
public class PhoneBean {

    private String sjhm;

    public PhoneBean(String sjhm) {
        this.sjhm = sjhm;
    }

    public String getSjhm() {
        return sjhm;
    }
}
