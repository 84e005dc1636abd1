// Stand-in for okhttputils' OkHttpRequestBuilder: the url, tag and headers every builder shares;
// subclasses make the okhttp3.Request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;

public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder<T>> {
    protected String url;
    protected Object tag;
    protected Map<String, String> headers;

    @SuppressWarnings("unchecked")
    private T self() {
        return (T) this;
    }

    public T url(String url) {
        this.url = url;
        return self();
    }

    public T tag(Object tag) {
        this.tag = tag;
        return self();
    }

    public T headers(Map<String, String> headers) {
        this.headers = headers == null ? null : new LinkedHashMap<>(headers);
        return self();
    }

    public RequestCall build() {
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        Request.Builder builder = new Request.Builder().tag(tag);
        if (headers != null) {
            builder.headers(Headers.of(headers));
        }
        return new RequestCall(buildRequest(builder));
    }

    /** Completes builder (url, method, body) into the request to send. */
    protected abstract Request buildRequest(Request.Builder builder);
}
