/*
 * Drives the three requests of the home grid: the menu of the logged-in account, the alarm badge
 * and the resident lookup by a scanned QR code. getMenu and checkAlarm go through NetSubscriber,
 * which unwraps the answer and calls onRequestSuccess. getTenant uses a plain
 * ErrorHandleSubscriber and passes the whole answer on, leaving the code check to the view. Each
 * call shows the view's loading state while it is live and is tied to the view's lifecycle.
 */
package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralvodex.saas.console.http.NetSubscriber;
import com.ralvodex.saas.console.mvp.contract.HomeContract;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.model.body.PhoneBean;
import com.ralvodex.saas.console.mvp.model.body.RequestNull;
import com.ralvodex.saas.console.mvp.model.entity.CheckAlarmBean;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.TenantBean;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * Home grid: the menu of the logged-in account, the alarm badge, and the resident lookup by QR.
 */
@FragmentScope
public class HomePresenter extends SampleBasePresenter<HomeContract.Model, HomeContract.View> {

    @Inject
    public HomePresenter(HomeContract.Model model, HomeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks for the menu of the cached login's phone. LoginBean is a BaseBean, so the success rule
     * of this stack (NetSubscriber) applies.
     */
    public void getMenu() {
        LoginBean.DataBean login = LoginDataCacheHelper.getLoginDataCache();
        // With no cached login there is no phone to send, so no request is made and the grid is
        // left as it is.
        if (login == null) return;
        mModel.getMenu(new PhoneBean(login.getSjhm()))
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NetSubscriber<LoginBean.DataBean>(mErrorHandler) {
                    @Override
                    public void onRequestSuccess(LoginBean.DataBean data) {
                        // A successful answer without data still reaches the view, as a null menu
                        // list, so updataMenu must accept null.
                        mRootView.updataMenu(data == null ? null : data.getMenuList());
                    }
                });
    }

    public void checkAlarm() {
        mModel.checkAlarm(new RequestNull())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new NetSubscriber<CheckAlarmBean>(mErrorHandler) {
                    @Override
                    public void onRequestSuccess(CheckAlarmBean bean) {
                        // A null answer leaves the badge unchanged rather than being passed on.
                        if (bean != null) mRootView.showAlarm(bean.getAlarmSign());
                    }
                });
    }

    /**
     * Looks up the resident of the QR code the view scanned; the view checks the code and opens the
     * resident's page.
     */
    public void getTenant() {
        RequestBody body = mRootView.getTenant();
        // The view returns null when it has no body to send, and then nothing is requested.
        if (body == null) return;
        // Unlike the NetSubscriber calls above, this chain sets its own threads. The request runs
        // on the io scheduler, and onNext, and with it the view callback, runs on the main thread.
        mModel.getTenant(mRootView.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<TenantBean>(mErrorHandler) {
                    @Override
                    public void onNext(TenantBean bean) {
                        mRootView.onNext(bean);
                    }
                });
    }
}
