/*
 * Carries the three requests of the scan-inspection contract. checkUserInfo and commitScore each
 * send a single request body, while uploadPhoto sends a map of named RequestBody parts. Each
 * method asks the repository manager for the CommonService Retrofit interface and returns its
 * Observable as is, so subscription and error handling stay with the caller. Gson and Application
 * are set by member injection and cleared in onDestroy.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralvodex.saas.console.mvp.contract.ScanInspectionContract;
import com.ralvodex.saas.console.mvp.model.api.service.CommonService;
import com.ralvodex.saas.console.mvp.model.entity.CheckUserInfoBean;
import com.ralvodex.saas.console.mvp.model.entity.CommitScoreBean;
import com.ralvodex.saas.console.mvp.model.entity.UploadPhotoBean;

import io.reactivex.Observable;

import java.util.Map;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ScanInspectionModel extends BaseModel implements ScanInspectionContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScanInspectionModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CheckUserInfoBean> checkUserInfo(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                checkUserInfo(token,body);
    }

    /**
     * The map keys and parts are passed to CommonService.uploadPhoto unchanged, so the caller must
     * name them and set their content types as that method expects.
     */
    @Override
    public Observable<UploadPhotoBean> uploadPhoto(String token, Map<String, RequestBody> map) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                uploadPhoto(token,map);
    }

    @Override
    public Observable<CommitScoreBean> commitScore(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                commitScore(token,body);
    }
}
