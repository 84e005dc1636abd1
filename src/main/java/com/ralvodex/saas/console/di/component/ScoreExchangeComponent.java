// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerScoreExchangeComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.ScoreExchangeModule;
import com.ralvodex.saas.console.mvp.contract.ScoreExchangeContract;
import com.ralvodex.saas.console.mvp.ui.activity.ScoreExchangeActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScoreExchangeModule.class, dependencies = AppComponent.class)
public interface ScoreExchangeComponent {
    void inject(ScoreExchangeActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ScoreExchangeComponent.Builder view(ScoreExchangeContract.View view);

        ScoreExchangeComponent.Builder appComponent(AppComponent appComponent);

        ScoreExchangeComponent build();
    }
}
