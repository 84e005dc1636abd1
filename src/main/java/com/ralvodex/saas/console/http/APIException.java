package com.ralvodex.saas.console.http;

/**
 * Thrown by ResultFunc when an HttpResult's code is not 1. Unchecked, because Function.apply
 * declares no checked exception there.
 */
public class APIException extends RuntimeException {

    private final int code;

    public APIException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
