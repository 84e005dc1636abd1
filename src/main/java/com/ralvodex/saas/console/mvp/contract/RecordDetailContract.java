/*
 * Defines cancelling a record. The view supplies the token and a request body, the model returns a
 * plain BaseBean, and the view receives it through onNext.
 */
package com.ralvodex.saas.console.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralvodex.saas.console.base.BaseBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface RecordDetailContract {
    interface View extends IView {

        String getToken();

        RequestBody getCancelRecord();

        void onNext(BaseBean baseBean);
    }

    interface Model extends IModel {
        Observable<BaseBean> getCancelRecord(String token, RequestBody requestBody);
    }
}
