package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralvodex.saas.console.mvp.contract.ScanInspectionContract;
import com.ralvodex.saas.console.mvp.model.entity.CheckUserInfoBean;
import com.ralvodex.saas.console.mvp.model.entity.CommitScoreBean;
import com.ralvodex.saas.console.mvp.model.entity.UploadPhotoBean;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * Bin inspection: looks up the household, uploads the photos, commits the score. The view checks
 * each answer's code and itself chains the upload on to commitScore.
 */
@ActivityScope
public class ScanInspectionPresenter extends SampleBasePresenter<ScanInspectionContract.Model, ScanInspectionContract.View> {

    @Inject
    public ScanInspectionPresenter(ScanInspectionContract.Model model, ScanInspectionContract.View rootView) {
        super(model, rootView);
    }

    public void checkUserInfo() {
        RequestBody body = mRootView.getCheckUserInfoMap();
        if (body == null) return;
        onMain(mModel.checkUserInfo(mRootView.getToken(), body))
                .subscribe(new ErrorHandleSubscriber<CheckUserInfoBean>(mErrorHandler) {
                    @Override
                    public void onNext(CheckUserInfoBean bean) {
                        mRootView.onGetCheckUserInfoCompleted(bean);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // Without the household the screen has nothing to score; the view closes
                        // itself on a null answer.
                        if (mRootView != null) mRootView.onGetCheckUserInfoCompleted(null);
                    }
                });
    }

    public void uploadPhoto() {
        Map<String, RequestBody> parts = mRootView.getUploadPhotoMap();
        if (parts == null) return;
        onMain(mModel.uploadPhoto(mRootView.getToken(), parts))
                .subscribe(new ErrorHandleSubscriber<UploadPhotoBean>(mErrorHandler) {
                    @Override
                    public void onNext(UploadPhotoBean bean) {
                        mRootView.onGetUploadPhotoCompleted(bean);
                    }
                });
    }

    /**
     * pictures is null when no photo was taken; the view then sends an empty image list.
     */
    public void commitScore(List<UploadPhotoBean.DataBean> pictures) {
        RequestBody body = mRootView.getCommitScoreMap(pictures);
        if (body == null) return;
        onMain(mModel.commitScore(mRootView.getToken(), body))
                .subscribe(new ErrorHandleSubscriber<CommitScoreBean>(mErrorHandler) {
                    @Override
                    public void onNext(CommitScoreBean bean) {
                        mRootView.onGetCommitScoreCompleted(bean);
                    }
                });
    }

    /**
     * Runs the request off the main thread with the loading dialog, ended with the screen.
     */
    private <T> Observable<T> onMain(Observable<T> request) {
        return request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView));
    }
}
