// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerAlarmComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.AlarmModule;
import com.ralvodex.saas.console.mvp.contract.AlarmContract;
import com.ralvodex.saas.console.mvp.ui.activity.AlarmActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = AlarmModule.class, dependencies = AppComponent.class)
public interface AlarmComponent {
    void inject(AlarmActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        AlarmComponent.Builder view(AlarmContract.View view);

        AlarmComponent.Builder appComponent(AppComponent appComponent);

        AlarmComponent build();
    }
}
