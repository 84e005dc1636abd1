/*
 * Defines two token-carrying calls, a QR code check and a commit, which both return a plain
 * BaseBean. The view has one onNext for both, so it cannot tell the two responses apart by type.
 */
package com.ralvodex.saas.console.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralvodex.saas.console.base.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ScanCardContract {
    interface View extends IView {

        String getToken();

        RequestBody getCheckQrCode();

        RequestBody getSmbkCommit();

        void onNext(BaseBean responseBean);
    }

    interface Model extends IModel {
        Observable<BaseBean> getCheckQrCode(String token, RequestBody requestBody);

        Observable<BaseBean> getSmbkCommit(String token, RequestBody requestBody);
    }
}
