/*
 * Dagger module that binds AlarmModel to AlarmContract.Model, so injecting the contract interface
 * yields AlarmModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.AlarmContract;
import com.ralvodex.saas.console.mvp.model.AlarmModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AlarmModule {

    @Binds
    abstract AlarmContract.Model bindAlarmModel(AlarmModel model);

}
