package com.ralvodex.saas.console.http.interceptor;

import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 动态参数拦截器: adds the cached login's token as the lyzhtoken header, which the requests of
 * SampleBaseModel's client do not carry otherwise. A request that already has the header, or a
 * run with no cached login, goes out unchanged.
 */
public class DynamicParamsInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LoginBean.DataBean login = LoginDataCacheHelper.getLoginDataCache();
        if (login == null || login.getToken() == null || request.header("lyzhtoken") != null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder()
                .header("lyzhtoken", login.getToken())
                .build());
    }
}
