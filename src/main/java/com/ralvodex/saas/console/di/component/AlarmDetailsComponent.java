// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerAlarmDetailsComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.AlarmDetailsModule;
import com.ralvodex.saas.console.mvp.contract.AlarmDetailsContract;
import com.ralvodex.saas.console.mvp.ui.activity.AlarmDetailsActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AlarmDetailsModule.class, dependencies = AppComponent.class)
public interface AlarmDetailsComponent {
    void inject(AlarmDetailsActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AlarmDetailsComponent.Builder view(AlarmDetailsContract.View view);

        AlarmDetailsComponent.Builder appComponent(AppComponent appComponent);

        AlarmDetailsComponent build();
    }
}
