/*
 * Dagger module that binds LoginModel to LoginContract.Model, so injecting the contract interface
 * yields LoginModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.LoginContract;
import com.ralvodex.saas.console.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {


    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
