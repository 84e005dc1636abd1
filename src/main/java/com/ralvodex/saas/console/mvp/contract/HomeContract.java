/*
 * Defines the home screen's MVP pair. The model fetches the menu for a phone, the tenant for a
 * token and body, and an alarm check. The view supplies that token and tenant body and receives
 * menu entries, tenant data and an alarm flag.
 */
package com.ralvodex.saas.console.mvp.contract;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralvodex.saas.console.base.BaseBean;
import com.ralvodex.saas.console.mvp.model.body.PhoneBean;
import com.ralvodex.saas.console.mvp.model.body.RequestNull;
import com.ralvodex.saas.console.mvp.model.entity.CheckAlarmBean;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.TenantBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

public interface HomeContract {
    interface View extends IView {
        void updataMenu(List<LoginBean.DataBean.MenuListBean> menuListBean);

        /**
         * The view is the source of the token that the model's getTenant sends with the tenant
         * body.
         */
        String getToken();

        RequestBody getTenant();

        void onNext(TenantBean tenantBean);

        /**
         * Receives the alarm flag, not the alarm list AlarmContract uses.
         */
        void showAlarm(int alarmSign);
    }

    interface Model extends IModel {
        Observable<LoginBean> getMenu(PhoneBean phone);

        Observable<TenantBean> getTenant(String token, RequestBody body);

        Observable<BaseBean<CheckAlarmBean>> checkAlarm(RequestNull requestBody);
    }
}
