/*
 * Pairs a model call that fetches alarm detail rows for an AlarmDetalBean request with a view
 * callback, succeed, that receives the AlarmDetailBean list.
 */
package com.ralvodex.saas.console.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.model.body.AlarmDetalBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDetailBean;

import io.reactivex.Observable;

import java.util.List;

public interface AlarmDetailsContract {
    interface View extends IView {

        void succeed(List<AlarmDetailBean> data);
    }

    interface Model extends IModel {

        Observable<BaseBean<List<AlarmDetailBean>>> alarmDetails(AlarmDetalBean alarmDetalBean);
    }
}
