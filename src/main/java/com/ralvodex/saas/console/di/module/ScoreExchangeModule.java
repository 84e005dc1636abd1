/*
 * Dagger module that binds ScoreExchangeModel to ScoreExchangeContract.Model, so requests for that
 * contract interface are served by ScoreExchangeModel.
 */
package com.ralvodex.saas.console.di.module;

import com.ralvodex.saas.console.mvp.contract.ScoreExchangeContract;
import com.ralvodex.saas.console.mvp.model.ScoreExchangeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ScoreExchangeModule {

    @Binds
    abstract ScoreExchangeContract.Model bindScoreExchangeModel(ScoreExchangeModel model);

}
