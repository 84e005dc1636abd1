/*
 * Defines the alarm screen's MVP pair. The model returns alarm types and alarm data as Observables
 * of BaseBean lists, and the view shows each list. Both halves also inherit the shared community
 * and region calls.
 */
package com.ralvodex.saas.console.mvp.contract;

import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.model.body.AlarmBoxBean;
import com.ralvodex.saas.console.mvp.model.body.CheckAlarmTypeBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmDataBean;
import com.ralvodex.saas.console.mvp.model.entity.AlarmTypeBean;

import io.reactivex.Observable;

import java.util.List;

public interface AlarmContract {
    interface View extends BaseAreaIView {
        void showAlarmTypeDialog(List<AlarmTypeBean> list);

        void showAlarm(List<AlarmDataBean> list);
    }

    interface Model extends BaseAreaIModel {
        Observable<BaseBean<List<AlarmTypeBean>>> checkAlarmType(CheckAlarmTypeBean checkAlarmTypeBean);

        Observable<BaseBean<List<AlarmDataBean>>> queryAlarmData(AlarmBoxBean query);
    }
}
