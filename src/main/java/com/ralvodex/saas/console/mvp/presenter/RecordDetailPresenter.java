/*
 * Sends the cancel request for one exchange record and passes the plain BaseBean answer to the
 * view. The view builds the body, and when that body is null nothing is sent. The request runs on
 * an IO thread, and the loading dialog stays up from subscription until the request ends. Errors
 * reach only the error handler.
 */
package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.contract.RecordDetailContract;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * Exchange record detail: cancels the record. The view checks the code and closes with RESULT_OK.
 */
@ActivityScope
public class RecordDetailPresenter extends SampleBasePresenter<RecordDetailContract.Model, RecordDetailContract.View> {

    @Inject
    public RecordDetailPresenter(RecordDetailContract.Model model, RecordDetailContract.View rootView) {
        super(model, rootView);
    }

    public void getCancelRecord() {
        RequestBody body = mRootView.getCancelRecord();
        if (body == null) return;
        // doFinally also runs on an error or when the lifecycle disposes the request, so the
        // loading dialog does not stay up after a failed cancel.
        mModel.getCancelRecord(mRootView.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseBean>(mErrorHandler) {
                    @Override
                    public void onNext(BaseBean bean) {
                        mRootView.onNext(bean);
                    }
                });
    }
}
