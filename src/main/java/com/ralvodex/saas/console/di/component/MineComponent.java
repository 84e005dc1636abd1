// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerMineComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.ralvodex.saas.console.di.module.MineModule;
import com.ralvodex.saas.console.mvp.contract.MineContract;
import com.ralvodex.saas.console.mvp.ui.fragment.MineFragment;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MineModule.class, dependencies = AppComponent.class)
public interface MineComponent {
    void inject(MineFragment fragment);

    @Component.Builder
    interface Builder {
        @BindsInstance
        MineComponent.Builder view(MineContract.View view);

        MineComponent.Builder appComponent(AppComponent appComponent);

        MineComponent build();
    }
}
