/*
 * Defines checking and exchanging a score. The view supplies its Context, the token and a body for
 * each call. The model returns CheckScoreBean and ExchangeScoreBean Observables, and each result
 * goes to its own completion callback on the view.
 */
package com.ralvodex.saas.console.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralvodex.saas.console.mvp.model.entity.CheckScoreBean;
import com.ralvodex.saas.console.mvp.model.entity.ExchangeScoreBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ScoreExchangeContract {
    interface View extends IView {
        Context getActivity();

        String getToken();
        RequestBody getCheckScoreMap();
        void onGetCheckScoreCompleted(CheckScoreBean checkScoreBean);

        RequestBody getExchangeScoreMap();
        void onGetExchangeScoreCompleted(ExchangeScoreBean exchangeScoreBean);
    }

    interface Model extends IModel {
        Observable<CheckScoreBean> checkScore(String token, RequestBody requestBody);
        Observable<ExchangeScoreBean> exchangeScore(String token, RequestBody requestBody);
    }
}
