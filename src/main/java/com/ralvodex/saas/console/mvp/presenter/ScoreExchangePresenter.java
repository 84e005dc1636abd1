/*
 * Sends the two requests of the points exchange: checkScore looks up the resident's account and
 * exchangeScore spends points. Each method asks the view for its body and returns without sending
 * when that body is null. Otherwise it runs the request on an IO thread, shows the loading dialog
 * until the request ends and passes the typed answer to the view's own completion callback on the
 * main thread. Nothing in this class orders the two calls.
 */
package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralvodex.saas.console.mvp.contract.ScoreExchangeContract;
import com.ralvodex.saas.console.mvp.model.entity.CheckScoreBean;
import com.ralvodex.saas.console.mvp.model.entity.ExchangeScoreBean;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * Points exchange: finds the resident's account, then spends points. The view checks the codes;
 * its callbacks do not take null, so an error reaches only the error handler.
 */
@ActivityScope
public class ScoreExchangePresenter extends SampleBasePresenter<ScoreExchangeContract.Model, ScoreExchangeContract.View> {

    @Inject
    public ScoreExchangePresenter(ScoreExchangeContract.Model model, ScoreExchangeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The answer goes to onGetCheckScoreCompleted. On failure the view gets no callback and keeps
     * what it already shows.
     */
    public void checkScore() {
        RequestBody body = mRootView.getCheckScoreMap();
        if (body == null) return;
        // bindToLifecycle disposes the request when the screen ends, and doFinally still hides the
        // dialog then.
        mModel.checkScore(mRootView.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<CheckScoreBean>(mErrorHandler) {
                    @Override
                    public void onNext(CheckScoreBean bean) {
                        mRootView.onGetCheckScoreCompleted(bean);
                    }
                });
    }

    public void exchangeScore() {
        // Null when the view found the score or the picked resident wanting, after a toast.
        RequestBody body = mRootView.getExchangeScoreMap();
        if (body == null) return;
        // Same pipeline as checkScore, so a failed exchange shows only what the error handler
        // reports.
        mModel.exchangeScore(mRootView.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ExchangeScoreBean>(mErrorHandler) {
                    @Override
                    public void onNext(ExchangeScoreBean bean) {
                        // The view checks the code and decides what the exchange did.
                        mRootView.onGetExchangeScoreCompleted(bean);
                    }
                });
    }
}
