// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerHomeComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralvodex.saas.console.di.module.HomeModule;
import com.ralvodex.saas.console.mvp.contract.HomeContract;
import com.ralvodex.saas.console.mvp.ui.fragment.HomeFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        HomeComponent.Builder view(HomeContract.View view);

        HomeComponent.Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
