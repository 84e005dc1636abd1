/*
 * Issues the two scan-card calls, getCheckQrCode and getSmbkCommit, by asking the repository
 * manager for the CommonService Retrofit interface and returning the resulting Observable of
 * BaseBean unchanged. Both take the same token and request body arguments and pass them through as
 * given; the model adds no threading, retries or error handling. Gson and Application come in by
 * member injection after construction and are cleared in onDestroy.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.contract.ScanCardContract;
import com.ralvodex.saas.console.mvp.model.api.service.CommonService;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ScanCardModel extends BaseModel implements ScanCardContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScanCardModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseBean> getCheckQrCode(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                getCheckQrCode(token,body);
    }

    @Override
    public Observable<BaseBean> getSmbkCommit(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                getSmbkCommit(token,body);
    }
}
