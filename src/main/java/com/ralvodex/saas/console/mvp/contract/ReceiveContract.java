/*
 * Defines three token-carrying requests: search, scan and bind. Each has a view method that builds
 * its body, a model method that sends it, and an onNext overload that takes the matching result
 * bean.
 */
package com.ralvodex.saas.console.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveBean;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveBindBean;
import com.ralvodex.saas.console.mvp.model.entity.ReceiveScanBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface ReceiveContract {
    interface View extends IView {

        Context getActivity();

        /**
         * onPreExecute and doFinally give the view hooks before and after a request, shared by all
         * three calls.
         */
        void onPreExecute();

        String getToken();

        RequestBody getReceiveSearchRequest();

        /**
         * onNext is overloaded by result type, so each response reaches its own handler by its
         * bean class alone.
         */
        void onNext(ReceiveBean bean);

        RequestBody getReceiveScanRequest();

        void onNext(ReceiveScanBean bean);

        void doFinally();

        RequestBody getReceiveBindRequest();

        void onNext(ReceiveBindBean bean);
    }

    interface Model extends IModel {
        Observable<ReceiveBean> getReceiveSearch(String token, RequestBody requestBody);

        Observable<ReceiveScanBean> getReceiveScan(String token, RequestBody requestBody);

        Observable<ReceiveBindBean> getReceiveBind(String token, RequestBody requestBody);
    }
}
