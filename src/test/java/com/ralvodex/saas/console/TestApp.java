package com.ralvodex.saas.console;

import com.ralvodex.saas.console.app.App;

/**
 * The app's own Application, started after the replacement server, so that Api.APP_DOMAIN (read
 * once, when the app builds its components) points at it (robolectric.properties names this class).
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        TestEnv.startServer();
        super.onCreate();
    }
}
