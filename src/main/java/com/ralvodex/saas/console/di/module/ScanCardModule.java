/*
 * Dagger module that binds ScanCardModel to ScanCardContract.Model, so injecting the contract
 * interface yields ScanCardModel here.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.ScanCardContract;
import com.ralvodex.saas.console.mvp.model.ScanCardModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScanCardModule {

    @Binds
    abstract ScanCardContract.Model bindScanCardModel(ScanCardModel model);

}
