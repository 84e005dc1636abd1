// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerReceiveComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.ReceiveModule;
import com.ralvodex.saas.console.mvp.contract.ReceiveContract;
import com.ralvodex.saas.console.mvp.ui.activity.ReceiveActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = ReceiveModule.class, dependencies = AppComponent.class)
public interface ReceiveComponent {
    void inject(ReceiveActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        ReceiveComponent.Builder view(ReceiveContract.View view);

        ReceiveComponent.Builder appComponent(AppComponent appComponent);

        ReceiveComponent build();
    }
}
