// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerRegionComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.RegionModule;
import com.ralvodex.saas.console.mvp.contract.RegionContract;
import com.ralvodex.saas.console.mvp.ui.activity.RegionActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = RegionModule.class, dependencies = AppComponent.class)
public interface RegionComponent {
    void inject(RegionActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        RegionComponent.Builder view(RegionContract.View view);

        RegionComponent.Builder appComponent(AppComponent appComponent);

        RegionComponent build();
    }
}
