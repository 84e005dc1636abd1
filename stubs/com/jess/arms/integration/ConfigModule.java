// Stand-in for MVPArms' ConfigModule (com.jess.arms): an app names its implementation in the
// manifest (<meta-data android:name="class" android:value="ConfigModule"/>) to configure the framework.
package com.jess.arms.integration;

import android.content.Context;

import com.jess.arms.di.module.GlobalConfigModule;

public interface ConfigModule {
    void applyOptions(Context context, GlobalConfigModule.Builder builder);
}
