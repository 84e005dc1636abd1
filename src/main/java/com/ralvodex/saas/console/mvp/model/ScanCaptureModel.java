/*
 * Model for the scan-capture contract that holds only the injected Gson and Application plus the
 * repository manager passed to BaseModel, and declares no requests of its own.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralvodex.saas.console.mvp.contract.ScanCaptureContract;

import javax.inject.Inject;

@ActivityScope
public class ScanCaptureModel extends BaseModel implements ScanCaptureContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ScanCaptureModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Drops the two injected references, so they are null after the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
