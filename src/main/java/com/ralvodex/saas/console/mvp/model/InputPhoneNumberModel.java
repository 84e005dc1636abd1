/*
 * Activity-scoped model with no request methods that extends BaseModel directly rather than
 * SampleBaseModel. It only holds injected Gson and Application references, released in onDestroy
 * after the base cleanup.
 */
package com.ralvodex.saas.console.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.ralvodex.saas.console.mvp.contract.InputPhoneNumberContract;

import javax.inject.Inject;

@ActivityScope
public class InputPhoneNumberModel extends BaseModel implements InputPhoneNumberContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public InputPhoneNumberModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }
}
