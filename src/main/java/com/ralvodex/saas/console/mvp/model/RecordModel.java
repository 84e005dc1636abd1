/*
 * Serves the record list and record detail requests declared by RecordContract.Model. Each method
 * asks the repository manager for the CommonService Retrofit interface and returns its Observable
 * unchanged. The repository manager arrives through the constructor. Gson and Application are set
 * afterwards by member injection, so they are null inside the constructor and again after
 * onDestroy.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralvodex.saas.console.mvp.contract.RecordContract;
import com.ralvodex.saas.console.mvp.model.api.service.CommonService;
import com.ralvodex.saas.console.mvp.model.entity.RecordBean;
import com.ralvodex.saas.console.mvp.model.entity.RecordDetailBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class RecordModel extends BaseModel implements RecordContract.Model {
    /**
     * Package-private rather than private so RecordModel_MembersInjector, which is in the same
     * package, can assign it directly.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RecordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<RecordBean> getRecordList(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                getRecordList(token,body);
    }

    @Override
    public Observable<RecordDetailBean> getRecordDetail(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                getRecordDetail(token,body);
    }
}
