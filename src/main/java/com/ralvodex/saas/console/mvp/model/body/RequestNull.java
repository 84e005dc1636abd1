/*
 * Declares no fields, so an instance carries no data; its only member is an explicit no-argument
 * constructor.
 */
package com.ralvodex.saas.console.mvp.model.body;

public class RequestNull {

    public RequestNull() {
    }

}
