/*
 * Serves the region list request declared by RegionContract.Model. getRegionList asks the
 * repository manager for the CommonService Retrofit interface and returns its Observable as is,
 * leaving subscription, threading and error handling to the caller. Gson and Application are
 * filled by member injection after construction and set to null again in onDestroy.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralvodex.saas.console.mvp.contract.RegionContract;
import com.ralvodex.saas.console.mvp.model.api.service.CommonService;
import com.ralvodex.saas.console.mvp.model.entity.RegionBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class RegionModel extends BaseModel implements RegionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RegionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After this runs, any code that reads mGson or mApplication gets null.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<RegionBean> getRegionList(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                getRegionList(token,body);
    }


}
