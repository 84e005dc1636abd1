package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralvodex.saas.console.mvp.contract.RecordContract;
import com.ralvodex.saas.console.mvp.model.entity.RecordBean;
import com.ralvodex.saas.console.mvp.model.entity.RecordDetailBean;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * Exchange record list: one page per getRecordList, and one record's detail per getRecordDetail.
 * The view builds both bodies and checks the codes.
 */
@ActivityScope
public class RecordPresenter extends SampleBasePresenter<RecordContract.Model, RecordContract.View> {

    @Inject
    public RecordPresenter(RecordContract.Model model, RecordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Paged like the community list: onPreExecute before, onNext with the page, then doFinally.
     */
    public void getRecordList() {
        RequestBody body = mRootView.getRecordList();
        if (body == null) return;
        mModel.getRecordList(mRootView.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.onPreExecute())
                .doFinally(() -> mRootView.doFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RecordBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecordBean bean) {
                        mRootView.onNext(bean);
                    }
                });
    }

    /**
     * Not a page, so it uses the plain loading hooks and leaves the paging ones alone.
     */
    public void getRecordDetail() {
        RequestBody body = mRootView.getRecordDetail();
        if (body == null) return;
        mModel.getRecordDetail(mRootView.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RecordDetailBean>(mErrorHandler) {
                    @Override
                    public void onNext(RecordDetailBean bean) {
                        mRootView.onNext(bean);
                    }
                });
    }
}
