package com.ralvodex.saas.console.mvp.presenter;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.utils.RxLifecycleUtils;
import com.ralvodex.saas.console.mvp.contract.RegionContract;
import com.ralvodex.saas.console.mvp.model.entity.RegionBean;
import com.ralvodex.saas.console.mvp.presenter.base.SampleBasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import okhttp3.RequestBody;

/**
 * Community list screen: one page per call. The view keeps the page number and checks the code.
 */
@ActivityScope
public class RegionPresenter extends SampleBasePresenter<RegionContract.Model, RegionContract.View> {

    @Inject
    public RegionPresenter(RegionContract.Model model, RegionContract.View rootView) {
        super(model, rootView);
    }

    public void getRegionList() {
        RequestBody body = mRootView.getRegionList();
        if (body == null) return;
        // The view's doFinally pages on from the answer onNext stored, so it must run after onNext,
        // which doFinally does.
        mModel.getRegionList(mRootView.getToken(), body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> mRootView.onPreExecute())
                .doFinally(() -> mRootView.doFinally())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<RegionBean>(mErrorHandler) {
                    @Override
                    public void onNext(RegionBean bean) {
                        mRootView.onNext(bean);
                    }
                });
    }
}
