/*
 * Dagger module that binds MineModel to MineContract.Model, so injecting the contract interface
 * yields MineModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.MineContract;
import com.ralvodex.saas.console.mvp.model.MineModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MineModule {

    @Binds
    abstract MineContract.Model bindMineModel(MineModel model);

}
