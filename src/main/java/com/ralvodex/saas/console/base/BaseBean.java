package com.ralvodex.saas.console.base;

/**
 * Common answer wrapper: code, message and a typed data payload. Used raw for answers whose data
 * nobody reads, and as the superclass of list items (WeightUserBean, RecycleRuleBean), so it must
 * declare no JSON key other than code, message and data.
 */
public class BaseBean<T> {

    private String code;
    private String message;
    /**
     * Stays null when the answer has no data key.
     */
    private T data;

    public BaseBean() {
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
