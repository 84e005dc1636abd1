package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.contract.ScanCardContract;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * Owner card binding: checks a scanned card, then binds it. Both answers go to the same onNext;
 * the view tells them apart by a flag its body getters set, so each getter is called exactly once,
 * right before its own request.
 */
@ActivityScope
public class ScanCardPresenter extends SampleBasePresenter<ScanCardContract.Model, ScanCardContract.View> {

    @Inject
    public ScanCardPresenter(ScanCardContract.Model model, ScanCardContract.View rootView) {
        super(model, rootView);
    }

    public void getCheckQrCode() {
        RequestBody body = mRootView.getCheckQrCode();
        if (body == null) return;
        send(mModel.getCheckQrCode(mRootView.getToken(), body));
    }

    public void getSmbkCommit() {
        RequestBody body = mRootView.getSmbkCommit();
        if (body == null) return;
        send(mModel.getSmbkCommit(mRootView.getToken(), body));
    }

    private void send(Observable<BaseBean> request) {
        request.subscribeOn(Schedulers.io())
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
