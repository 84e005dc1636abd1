// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerScanInspectionComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.ScanInspectionModule;
import com.ralvodex.saas.console.mvp.contract.ScanInspectionContract;
import com.ralvodex.saas.console.mvp.ui.activity.ScanInspectionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScanInspectionModule.class, dependencies = AppComponent.class)
public interface ScanInspectionComponent {
    void inject(ScanInspectionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ScanInspectionComponent.Builder view(ScanInspectionContract.View view);

        ScanInspectionComponent.Builder appComponent(AppComponent appComponent);

        ScanInspectionComponent build();
    }
}
