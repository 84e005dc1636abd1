/*
 * Sends the three requests of the bag hand-out screen and passes each answer to the view's onNext
 * for its type. Each method first asks the view for a JSON body and returns without sending when
 * that body is null. Otherwise it sends the body with the cached token on an IO thread, delivers
 * the answer on the main thread and ties the request to the screen's lifecycle. Errors reach only
 * the shared error handler, never the view's onNext.
 */
package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralvodex.saas.console.mvp.contract.ReceiveContract;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveBean;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveBindBean;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveScanBean;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * Bag hand-out for elderly residents: lists residents page by page, looks one up (row or QR), and
 * binds a bag to it. The view checks each answer's code.
 */
@ActivityScope
public class ReceivePresenter extends SampleBasePresenter<ReceiveContract.Model, ReceiveContract.View> {

    /**
     * Dagger supplies the model and view, which the methods below use as mModel and mRootView.
     */
    @Inject
    public ReceivePresenter(ReceiveContract.Model model, ReceiveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Paged: onPreExecute, onNext with the page, then doFinally, which pages on from it.
     */
    public void getReceiveSearch() {
        // A null body ends the call here, so none of the view's hooks run and no request is sent.
        RequestBody body = mRootView.getReceiveSearchRequest();
        if (body == null) return;
        // doFinally runs after success, after an error and after the lifecycle disposes the
        // request, so the view's paging step also runs when a page fails.
        mModel.getReceiveSearch(mRootView.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.onPreExecute())
                .doFinally(() -> mRootView.doFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveBean bean) {
                        // Picks the ReceiveBean overload of the view's onNext.
                        mRootView.onNext(bean);
                    }
                });
    }

    /**
     * Not a page, so the plain loading dialog rather than the paging hooks.
     */
    public void getReceiveScan() {
        // The view builds this body from the tapped row or the scanned QR content.
        RequestBody body = mRootView.getReceiveScanRequest();
        if (body == null) return;
        mModel.getReceiveScan(mRootView.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveScanBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveScanBean bean) {
                        mRootView.onNext(bean);
                    }
                });
    }

    /**
     * Binds a bag to the resident the view has chosen, with the loading dialog shown while the
     * request runs.
     */
    public void getReceiveBind() {
        RequestBody body = mRootView.getReceiveBindRequest();
        if (body == null) return;
        // hideLoading sits in doFinally, so the dialog also closes on an error or when the screen
        // ends.
        mModel.getReceiveBind(mRootView.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<ReceiveBindBean>(mErrorHandler) {
                    @Override
                    public void onNext(ReceiveBindBean bean) {
                        // The view checks the code of this answer itself.
                        mRootView.onNext(bean);
                    }
                });
    }
}
