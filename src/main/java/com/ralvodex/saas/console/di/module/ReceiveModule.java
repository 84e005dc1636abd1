/*
 * Dagger module that binds ReceiveModel to ReceiveContract.Model, so injecting the contract
 * interface yields ReceiveModel instead.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.ReceiveContract;
import com.ralvodex.saas.console.mvp.model.ReceiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ReceiveModule {

    @Binds
    abstract ReceiveContract.Model bindReceiveModel(ReceiveModel model);

}
