/*
 * Dagger module that binds ScanInspectionModel to ScanInspectionContract.Model, so requests for
 * that contract interface are served by ScanInspectionModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.ScanInspectionContract;
import com.ralvodex.saas.console.mvp.model.ScanInspectionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScanInspectionModule {

    @Binds
    abstract ScanInspectionContract.Model bindScanInspectionModel(ScanInspectionModel model);

}
