/*
 * RxJava mapping step that unwraps an HttpResult to its data when code equals 1, and otherwise
 * throws APIException carrying that code and msg.
 */
package com.ralvodex.saas.console.http;

import io.reactivex.functions.Function;

public class ResultFunc<T> implements  Function<HttpResult<T>, T> {

    @Override
    public T apply(HttpResult<T> httpResult) {
        if (httpResult.getCode() != 1) {
            throw new APIException(httpResult.getCode(), httpResult.getMsg());
        } else {
            return httpResult.getData();
        }
    }

}
