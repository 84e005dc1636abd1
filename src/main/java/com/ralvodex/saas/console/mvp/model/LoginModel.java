/*
 * Provides the login screen's network calls: both methods fetch the CommonService Retrofit
 * interface from the inherited repository manager and return its Observable unchanged. Gson and
 * Application are field-injected after construction and cleared in onDestroy.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralvodex.saas.console.mvp.contract.LoginContract;
import com.ralvodex.saas.console.mvp.model.api.service.CommonService;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.VerificationCodeBean;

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
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup first, then drops the injected references; the fields must not be used
     * after this call.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No scheduler or error handling is added here, so the subscriber chooses threads and handles
     * failures. The service is looked up again on every call.
     */
    @Override
    public Observable<VerificationCodeBean> getVerificationCode(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getVerificationCode(body);
    }

    @Override
    public Observable<LoginBean> login(RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).login(body);
    }
}
