/*
 * Dagger module that binds MainModel to MainContract.Model, so injecting the contract interface
 * yields MainModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.MainContract;
import com.ralvodex.saas.console.mvp.model.MainModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainModule {

    @Binds
    abstract MainContract.Model bindMainModel(MainModel model);

}
