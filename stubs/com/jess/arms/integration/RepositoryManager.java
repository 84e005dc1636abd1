// Stand-in for MVPArms' RepositoryManager (com.jess.arms): one Retrofit (Gson, RxJava 2) on the
// configured base URL, and one cached instance per service interface.
package com.jess.arms.integration;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RepositoryManager implements IRepositoryManager {
    private final Retrofit mRetrofit;
    /**
     * A plain map without a size limit; MVPArms keeps services in a bounded LRU cache.
     */
    private final Map<Class<?>, Object> mServices = new HashMap<>();

    public RepositoryManager(String baseUrl, Gson gson) {
        // No interceptors are added, unlike MVPArms' client.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .build();
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Override
    @SuppressWarnings("unchecked")
    public synchronized <T> T obtainRetrofitService(Class<T> service) {
        Object instance = mServices.get(service);
        if (instance == null) {
            instance = mRetrofit.create(service);
            mServices.put(service, instance);
        }
        return (T) instance;
    }
}
