// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerScanCardComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.ScanCardModule;
import com.ralvodex.saas.console.mvp.contract.ScanCardContract;
import com.ralvodex.saas.console.mvp.ui.activity.ScanCardActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScanCardModule.class, dependencies = AppComponent.class)
public interface ScanCardComponent {
    void inject(ScanCardActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ScanCardComponent.Builder view(ScanCardContract.View view);

        ScanCardComponent.Builder appComponent(AppComponent appComponent);

        ScanCardComponent build();
    }
}
