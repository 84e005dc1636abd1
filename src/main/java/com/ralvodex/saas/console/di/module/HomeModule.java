/*
 * Dagger module that binds HomeModel to HomeContract.Model, so injecting the contract interface
 * yields HomeModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.HomeContract;
import com.ralvodex.saas.console.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {

    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);

}
