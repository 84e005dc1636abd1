package com.ralvodex.saas.console.app;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;
import com.ralvodex.saas.console.mvp.model.api.Api;

/**
 * MVPArms' configuration of this app, named in the manifest's meta-data: every Retrofit service
 * obtained from the repository manager talks to Api.APP_DOMAIN.
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
        builder.baseurl(Api.APP_DOMAIN);
    }
}
