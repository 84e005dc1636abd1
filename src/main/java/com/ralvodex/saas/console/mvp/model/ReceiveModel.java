/*
 * Provides the receive screen's three requests, search, scan and bind. Each fetches the
 * CommonService Retrofit interface from the inherited repository manager and returns its
 * Observable, passing the token and body on as given. Gson and Application are injected after
 * construction and cleared in onDestroy; no code in this class reads them.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralvodex.saas.console.mvp.contract.ReceiveContract;
import com.ralvodex.saas.console.mvp.model.api.service.CommonService;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveBean;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveBindBean;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveScanBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * ================================================
 * Model 层，用于请求后台接口，获取数据
 * <p>
 * ================================================
 */
@ActivityScope
public class ReceiveModel extends BaseModel implements ReceiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ReceiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Parent cleanup runs first, then the injected references are dropped; do not use the fields
     * after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * token and body are passed to the service unchanged. The call runs only when the
     * Observable is subscribed.
     */
    @Override
    public Observable<ReceiveBean> getReceiveSearch(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getReceiveSearch(token, body);
    }

    /**
     * Follows the same pattern as the search call: the service is looked up on every call and no
     * scheduler or error mapping is applied, so the subscriber must add them.
     */
    @Override
    public Observable<ReceiveScanBean> getReceiveScan(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getReceiveScan(token, body);
    }

    @Override
    public Observable<ReceiveBindBean> getReceiveBind(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getReceiveBind(token, body);
    }
}
