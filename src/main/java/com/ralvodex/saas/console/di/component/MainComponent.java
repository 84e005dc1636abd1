// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerMainComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.MainModule;
import com.ralvodex.saas.console.mvp.contract.MainContract;
import com.ralvodex.saas.console.mvp.ui.activity.MainActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainModule.class, dependencies = AppComponent.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MainComponent.Builder view(MainContract.View view);

        MainComponent.Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
