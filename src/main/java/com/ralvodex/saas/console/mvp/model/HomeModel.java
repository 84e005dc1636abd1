/*
 * getTenant calls the CommonService obtained from the repository manager and passes the token and
 * body through untouched. checkAlarm and getMenu use the inherited mCommonService, wrapped with
 * RxUtils.errToEmpty and then RxUtils.netWork. The class keeps its own injected Gson and
 * Application fields, set after construction and cleared in onDestroy.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.contract.HomeContract;
import com.ralvodex.saas.console.mvp.model.api.service.CommonService;
import com.ralvodex.saas.console.mvp.model.base.SampleBaseModel;
import com.ralvodex.saas.console.mvp.model.body.PhoneBean;
import com.ralvodex.saas.console.mvp.model.body.RequestNull;
import com.ralvodex.saas.console.mvp.model.entity.CheckAlarmBean;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.TenantBean;
import com.ralvodex.saas.console.utils.RxUtils;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@FragmentScope
public class HomeModel extends SampleBaseModel implements HomeContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Only the two fields declared here are cleared, after the base cleanup. Later calls that
        // reach them see null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<TenantBean> getTenant(String token, RequestBody body) {
        // Unlike the other two calls this skips the RxUtils transformers. Its errors therefore
        // reach the subscriber unaltered, and the result is a bare TenantBean rather than a
        // BaseBean.
        return mRepositoryManager.obtainRetrofitService(CommonService.class).getTenant(token, body);
    }

    @Override
    public Observable<BaseBean<CheckAlarmBean>> checkAlarm(RequestNull requestBody) {
        return mCommonService.checkAlarm(requestBody).compose(RxUtils.errToEmpty()).compose(RxUtils.netWork());
    }

    @Override
    public Observable<LoginBean> getMenu(PhoneBean requestBody) {
        return mCommonService.getMenu(requestBody).compose(RxUtils.errToEmpty()).compose(RxUtils.netWork());
    }


}
