/*
 * Defines loading a region list with the view's token and body. The result comes back through
 * onNext, with onPreExecute and doFinally as hooks around the request.
 */
package com.ralvodex.saas.console.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralvodex.saas.console.mvp.model.entity.RegionBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface RegionContract {
    interface View extends IView {

        String getToken();

        RequestBody getRegionList();

        void onNext(RegionBean bean);

        void doFinally();

        void onPreExecute();
    }

    interface Model extends IModel {
        Observable<RegionBean> getRegionList(String token, RequestBody requestBody);
    }
}
