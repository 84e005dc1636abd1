/*
 * Defines fetching a record list and one record's details, each sent with the view's token and a
 * body the view builds. The two onNext overloads tell the results apart by bean type, and
 * onPreExecute and doFinally wrap the calls.
 */
package com.ralvodex.saas.console.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralvodex.saas.console.mvp.model.entity.RecordBean;
import com.ralvodex.saas.console.mvp.model.entity.RecordDetailBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface RecordContract {
    interface View extends IView {

        String getToken();

        RequestBody getRecordList();

        void onNext(RecordBean bean);

        RequestBody getRecordDetail();

        void onNext(RecordDetailBean bean);

        void doFinally();

        void onPreExecute();
    }

    interface Model extends IModel {
        Observable<RecordBean> getRecordList(String token, RequestBody requestBody);

        Observable<RecordDetailBean> getRecordDetail(String token, RequestBody requestBody);
    }
}
