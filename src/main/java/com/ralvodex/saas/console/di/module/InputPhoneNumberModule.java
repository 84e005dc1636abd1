/*
 * Dagger module that binds InputPhoneNumberModel to InputPhoneNumberContract.Model, so any
 * injection point asking for the contract model receives InputPhoneNumberModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.InputPhoneNumberContract;
import com.ralvodex.saas.console.mvp.model.InputPhoneNumberModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class InputPhoneNumberModule {


    @Binds
    abstract InputPhoneNumberContract.Model bindInputPhoneNumberModel(InputPhoneNumberModel model);
}
