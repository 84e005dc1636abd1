/*
 * Supplies a CommonService proxy that the model builds itself, apart from the repository manager
 * handed to BaseModel. The constructor creates a Retrofit instance through buildRetrofit, using a
 * default Gson converter and 10-second timeouts, and keeps the proxy in the public mCommonService.
 * Gson and Application arrive later by field injection through BaseHeaderModel_MembersInjector,
 * and onDestroy clears them.
 */
package com.ralvodex.saas.console.mvp.model.base;

import android.app.Application;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralvodex.saas.console.http.interceptor.DynamicParamsInterceptor;
import com.ralvodex.saas.console.mvp.model.api.Api;
import com.ralvodex.saas.console.mvp.model.api.service.CommonService;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class BaseHeaderModel extends BaseModel {
    public CommonService mCommonService;
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    public BaseHeaderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
        // Field injection runs after the constructor returns, so mGson is still null here and the
        // converter uses a fresh default Gson instead. buildRetrofit is overridable and is called
        // from the constructor, so a subclass override would run before that subclass's own fields
        // are initialized.
        mCommonService = buildRetrofit(GsonConverterFactory.create(), 10).create(CommonService.class);
    }

    /**
     * 创建RxJava2Adapter的Retrofit
     *
     * @param factory 转换器工厂
     * @param time    超时时间（秒）
     * @return Retrofit实例
     */
    protected Retrofit buildRetrofit(Converter.Factory factory, int time) {
        //日志显示级别
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BASIC;
        //新建log拦截器
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        loggingInterceptor.setLevel(level);

        // Application interceptors run in the order they are added, so the logger sees the request
        // as DynamicParamsInterceptor passes it on. Stetho, as a network interceptor, sees the
        // request as sent, after OkHttp adds its own headers. time applies separately to connect,
        // write and read.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .addInterceptor(new DynamicParamsInterceptor())//动态参数拦截器
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(new StethoInterceptor())
                .connectTimeout(time, TimeUnit.SECONDS)
                .writeTimeout(time, TimeUnit.SECONDS)
                .readTimeout(time, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(Api.APP_DOMAIN)
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the injected fields are released; mCommonService stays set.
        this.mGson = null;
        this.mApplication = null;
    }
}
