/*
 * Dagger module that binds SelectCommunityModelSample, not a class named after the contract, to
 * SelectCommunityContract.Model, so injecting the contract yields that sample class.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.SelectCommunityContract;
import com.ralvodex.saas.console.mvp.model.SelectCommunityModelSample;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SelectCommunityModule {
    @Binds
    abstract SelectCommunityContract.Model bindSelectCommunityModel(SelectCommunityModelSample model);
}
