/*
 * Dagger module that binds ScanCaptureModel to ScanCaptureContract.Model, so requests for that
 * contract interface are served by ScanCaptureModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.ScanCaptureContract;
import com.ralvodex.saas.console.mvp.model.ScanCaptureModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScanCaptureModule {

    @Binds
    abstract ScanCaptureContract.Model bindScanCaptureModel(ScanCaptureModel model);

}
