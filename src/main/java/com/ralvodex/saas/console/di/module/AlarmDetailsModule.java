/*
 * Dagger module that binds AlarmDetailsModel as the AlarmDetailsContract.Model implementation, so
 * requests for that contract type are served by AlarmDetailsModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.AlarmDetailsContract;
import com.ralvodex.saas.console.mvp.model.AlarmDetailsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AlarmDetailsModule {

    @Binds
    abstract AlarmDetailsContract.Model bindAlarmDetailsModel(AlarmDetailsModel model);

}
