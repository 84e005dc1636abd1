/*
 * Provides the record detail screen's cancel request: getCancelRecord fetches the CommonService
 * Retrofit interface from the inherited repository manager and returns its Observable. Gson and
 * Application are injected after construction, are not used in this class and are cleared in
 * onDestroy.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.contract.RecordDetailContract;
import com.ralvodex.saas.console.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

/**
 * ================================================
 * Model 层，用于请求后台接口，获取数据
 * <p/>
 * ================================================
 */
@ActivityScope
public class RecordDetailModel extends BaseModel implements RecordDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs before the fields are nulled; the model must not be used after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Returns BaseBean instead of a dedicated bean. The request is sent only on subscription, with
     * token and body unchanged.
     */
    @Override
    public Observable<BaseBean> getCancelRecord(String token, RequestBody body) {
        // The service is obtained again on each call, and no thread or error handling is applied.
        return mRepositoryManager.obtainRetrofitService(CommonService.class)
                                 .getCancelRecord(token, body);
    }
}
