/*
 * Provides the two requests of the score-exchange contract, checkScore and exchangeScore. Each
 * asks the repository manager for the CommonService Retrofit interface and returns its Observable
 * unchanged, forwarding the token and request body exactly as received. Gson and Application are
 * filled by member injection after the constructor runs and are set to null in onDestroy, so they
 * are unavailable both inside the constructor and after destruction.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralvodex.saas.console.mvp.contract.ScoreExchangeContract;
import com.ralvodex.saas.console.mvp.model.api.service.CommonService;
import com.ralvodex.saas.console.mvp.model.entity.CheckScoreBean;
import com.ralvodex.saas.console.mvp.model.entity.ExchangeScoreBean;

import io.reactivex.Observable;

import javax.inject.Inject;

import okhttp3.RequestBody;

@ActivityScope
public class ScoreExchangeModel extends BaseModel implements ScoreExchangeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScoreExchangeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<CheckScoreBean> checkScore(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                checkScore(token,body);
    }

    @Override
    public Observable<ExchangeScoreBean> exchangeScore(String token, RequestBody body) {
        return mRepositoryManager.obtainRetrofitService(CommonService.class).
                exchangeScore(token,body);
    }
}
