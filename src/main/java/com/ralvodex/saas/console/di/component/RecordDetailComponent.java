// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerRecordDetailComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.RecordDetailModule;
import com.ralvodex.saas.console.mvp.contract.RecordDetailContract;
import com.ralvodex.saas.console.mvp.ui.activity.RecordDetailActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RecordDetailModule.class, dependencies = AppComponent.class)
public interface RecordDetailComponent {
    void inject(RecordDetailActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RecordDetailComponent.Builder view(RecordDetailContract.View view);

        RecordDetailComponent.Builder appComponent(AppComponent appComponent);

        RecordDetailComponent build();
    }
}
