// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerWeighComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.WeightModule;
import com.ralvodex.saas.console.mvp.contract.WeightContract;
import com.ralvodex.saas.console.mvp.ui.activity.WeightActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = WeightModule.class, dependencies = AppComponent.class)
public interface WeighComponent {
    void inject(WeightActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        WeighComponent.Builder view(WeightContract.View view);

        WeighComponent.Builder appComponent(AppComponent appComponent);

        WeighComponent build();
    }
}
