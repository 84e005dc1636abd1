/*
 * Binds WeightModel to WeightContract.Model; Dagger matches only the parameter and return types,
 * so the method's name has no effect.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.WeightContract;
import com.ralvodex.saas.console.mvp.model.WeightModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WeightModule {

    @Binds
    abstract WeightContract.Model bindWeightActivityModel(WeightModel model);

}
