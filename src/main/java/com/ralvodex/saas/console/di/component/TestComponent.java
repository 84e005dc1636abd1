// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerTestComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.TestModule;
import com.ralvodex.saas.console.mvp.contract.TestContract;
import com.ralvodex.saas.console.mvp.ui.activity.TestActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = TestModule.class, dependencies = AppComponent.class)
public interface TestComponent {
    void inject(TestActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        TestComponent.Builder view(TestContract.View view);

        TestComponent.Builder appComponent(AppComponent appComponent);

        TestComponent build();
    }
}
