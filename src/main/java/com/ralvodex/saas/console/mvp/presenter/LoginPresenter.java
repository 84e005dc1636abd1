/*
 * Runs the two requests of the login screen through one shared chain. The request runs on the io
 * scheduler and the answer comes back on the main thread. The view's loading state covers the
 * call, and the subscription ends with the view's lifecycle. Transport errors go to the injected
 * error handler, not to the view's callbacks.
 */
package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralvodex.saas.console.mvp.contract.LoginContract;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.VerificationCodeBean;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * Login screen: asks for an SMS code, then logs in. The view builds both bodies and checks the
 * answers' codes itself.
 */
@ActivityScope
public class LoginPresenter extends SampleBasePresenter<LoginContract.Model, LoginContract.View> {

    @Inject
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    public void getVerificationCode() {
        // A null body means the view found the phone invalid and has said so.
        RequestBody body = mRootView.getVerificationCodeMap();
        if (body == null) return;
        mModel.getVerificationCode(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<VerificationCodeBean>(mErrorHandler) {
                    @Override
                    public void onNext(VerificationCodeBean bean) {
                        // The whole answer is passed on whatever its code, so a refused phone also
                        // arrives here and the view must tell the cases apart.
                        mRootView.onGetVerificationCodeCompleted(bean);
                    }
                });
    }

    public void login() {
        RequestBody body = mRootView.getLoginMap();
        // As with the code request, a null body from the view stops the login before any request
        // is made.
        if (body == null) return;
        mModel.login(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<LoginBean>(mErrorHandler) {
                    @Override
                    public void onNext(LoginBean bean) {
                        // The view gets the full LoginBean, token and menu included, and decides
                        // from its code whether the login worked.
                        mRootView.onLoginCompleted(bean);
                    }
                });
    }
}
