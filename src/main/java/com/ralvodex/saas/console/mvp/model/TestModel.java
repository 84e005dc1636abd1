/*
 * Activity-scoped model that holds only an injected Gson and Application and releases both when
 * destroyed. It declares no methods beyond onDestroy.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralvodex.saas.console.mvp.contract.TestContract;

import javax.inject.Inject;

@ActivityScope
public class TestModel extends BaseModel implements TestContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public TestModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent teardown runs first and the two fields are cleared afterwards. Any use of
        // mGson or mApplication after onDestroy finds null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
