/*
 * Binds TestModel to TestContract.Model, so Dagger satisfies requests for that contract interface
 * through whatever it provides for TestModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.TestContract;
import com.ralvodex.saas.console.mvp.model.TestModel;

import dagger.Binds;
import dagger.Module;

//告诉Dagger这是一个Dagger的Module
@Module
public abstract class TestModule {

    @Binds
    abstract TestContract.Model bindTestModel(TestModel model);

}
