// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerInputPhoneNumberComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.InputPhoneNumberModule;
import com.ralvodex.saas.console.mvp.contract.InputPhoneNumberContract;
import com.ralvodex.saas.console.mvp.ui.activity.InputPhoneNumberActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = InputPhoneNumberModule.class, dependencies = AppComponent.class)
public interface InputPhoneNumberComponent {
    void inject(InputPhoneNumberActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        InputPhoneNumberComponent.Builder view(InputPhoneNumberContract.View view);

        InputPhoneNumberComponent.Builder appComponent(AppComponent appComponent);

        InputPhoneNumberComponent build();
    }
}
