// Written by hand in the form Dagger 2.16 gives a component interface; its implementation,
// DaggerSelectCommunityComponent, is written by hand too (no annotation processor runs in this build).
package com.ralvodex.saas.console.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.ralvodex.saas.console.di.module.SelectCommunityModule;
import com.ralvodex.saas.console.mvp.contract.SelectCommunityContract;
import com.ralvodex.saas.console.mvp.ui.activity.SelectCommunityActivity;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = SelectCommunityModule.class, dependencies = AppComponent.class)
public interface SelectCommunityComponent {
    void inject(SelectCommunityActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        SelectCommunityComponent.Builder view(SelectCommunityContract.View view);

        SelectCommunityComponent.Builder appComponent(AppComponent appComponent);

        SelectCommunityComponent build();
    }
}
