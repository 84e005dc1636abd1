package com.ralvodex.saas.console.http;

/**
 * Answer shape that ResultFunc unwraps: an int code (1 means success), a msg and the data.
 */
public class HttpResult<T> {

    private int code;
    private String msg;
    private T data;

    public HttpResult() {
    }

    public HttpResult(int code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
