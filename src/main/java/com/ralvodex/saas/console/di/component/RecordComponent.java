// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerRecordComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.RecordModule;
import com.ralvodex.saas.console.mvp.contract.RecordContract;
import com.ralvodex.saas.console.mvp.ui.activity.RecordActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RecordModule.class, dependencies = AppComponent.class)
public interface RecordComponent {
    void inject(RecordActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RecordComponent.Builder view(RecordContract.View view);

        RecordComponent.Builder appComponent(AppComponent appComponent);

        RecordComponent build();
    }
}
