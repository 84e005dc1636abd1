/*
 * Dagger module that binds RecordModel to RecordContract.Model, so injecting the contract
 * interface yields RecordModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.RecordContract;
import com.ralvodex.saas.console.mvp.model.RecordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RecordModule {

    @Binds
    abstract RecordContract.Model bindRecordModel(RecordModel model);

}
