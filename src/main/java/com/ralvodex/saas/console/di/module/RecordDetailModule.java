/*
 * Dagger module that binds RecordDetailModel to RecordDetailContract.Model, so requests for that
 * contract interface are served by RecordDetailModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.RecordDetailContract;
import com.ralvodex.saas.console.mvp.model.RecordDetailModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecordDetailModule {

    @Binds
    abstract RecordDetailContract.Model bindRecordDetailModel(RecordDetailModel model);

}
