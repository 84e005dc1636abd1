/*
 * Defines login as two requests. The view builds one body for the verification code and one for
 * the login, the model sends each and returns an Observable, and the view receives the matching
 * result bean.
 */
package com.ralvodex.saas.console.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.VerificationCodeBean;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public interface LoginContract {
    interface View extends IView {
        Context getActivity();
        RequestBody getVerificationCodeMap();
        void onGetVerificationCodeCompleted(VerificationCodeBean verificationCodeBean);
        RequestBody getLoginMap();
        void onLoginCompleted(LoginBean loginBean);

    }

    interface Model extends IModel {
        Observable<VerificationCodeBean> getVerificationCode(RequestBody requestBody);
        Observable<LoginBean> login(RequestBody requestBody);
    }
}
