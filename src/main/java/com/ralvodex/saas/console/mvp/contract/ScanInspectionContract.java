/*
 * Defines an inspection flow of three token-carrying calls: checking the user, uploading photos as
 * a map of named RequestBody parts, and committing a score. The view builds each body and gets
 * each result through its own completion callback. The commit body is built from a list of
 * UploadPhotoBean.DataBean, so a commit carries pictures in the form an upload returns them.
 */
package com.ralvodex.saas.console.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ralvodex.saas.console.mvp.model.entity.CheckUserInfoBean;
import com.ralvodex.saas.console.mvp.model.entity.CommitScoreBean;
import com.ralvodex.saas.console.mvp.model.entity.UploadPhotoBean;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public interface ScanInspectionContract {
    interface View extends IView {
        Context getActivity();

        String getToken();
        RequestBody getCheckUserInfoMap();
        void onGetCheckUserInfoCompleted(CheckUserInfoBean checkUserInfoBean);

        /**
         * Each key names one part and its RequestBody holds that part's content; the model's
         * uploadPhoto takes this same map.
         */
        Map<String,RequestBody> getUploadPhotoMap();
        void onGetUploadPhotoCompleted(UploadPhotoBean uploadPhotoBean);

        RequestBody getCommitScoreMap(List<UploadPhotoBean.DataBean>pictures);
        void onGetCommitScoreCompleted(CommitScoreBean commitScoreBean);

    }

    interface Model extends IModel {
        Observable<CheckUserInfoBean> checkUserInfo(String token, RequestBody requestBody);
        Observable<UploadPhotoBean> uploadPhoto(String token, Map<String,RequestBody> requestBody);
        Observable<CommitScoreBean> commitScore(String token, RequestBody requestBody);
    }
}
