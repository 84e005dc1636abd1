package com.ralvodex.saas.console.app;

import com.blankj.utilcode.util.Utils;
import com.jess.arms.base.BaseApplication;

/**
 * The application. MVPArms' BaseApplication builds the AppComponent from the ConfigModules the
 * manifest names (GlobalConfiguration); the served libraries that need the application are started
 * here.
 */
public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // utilcode (ToastUtils, SPUtils, AppUtils...) reads the application from here.
        Utils.init(this);
    }
}
