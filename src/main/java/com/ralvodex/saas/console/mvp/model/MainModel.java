/*
 * Main screen model with no methods of its own: the constructor only passes the IRepositoryManager
 * to SampleBaseModel, and that base class's injector fills the injected fields.
 */
package com.ralvodex.saas.console.mvp.model;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.ralvodex.saas.console.mvp.contract.MainContract;
import com.ralvodex.saas.console.mvp.model.base.SampleBaseModel;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends SampleBaseModel implements MainContract.Model {

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
