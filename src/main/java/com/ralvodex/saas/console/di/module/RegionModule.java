/*
 * Dagger module that binds RegionModel to RegionContract.Model, so injecting the contract
 * interface yields RegionModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.RegionContract;
import com.ralvodex.saas.console.mvp.model.RegionModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegionModule {

    @Binds
    abstract RegionContract.Model bindRegionModel(RegionModel model);

}
