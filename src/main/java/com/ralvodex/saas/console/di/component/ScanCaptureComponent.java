// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerScanCaptureComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.ScanCaptureModule;
import com.ralvodex.saas.console.mvp.contract.ScanCaptureContract;
import com.ralvodex.saas.console.mvp.ui.activity.ScanCaptureActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ScanCaptureModule.class, dependencies = AppComponent.class)
public interface ScanCaptureComponent {
    void inject(ScanCaptureActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ScanCaptureComponent.Builder view(ScanCaptureContract.View view);

        ScanCaptureComponent.Builder appComponent(AppComponent appComponent);

        ScanCaptureComponent build();
    }
}
