package com.ralvodex.saas.console;

import com.ralvodex.saas.console.mvp.ui.activity.LoginActivity;
import com.ralvodex.saas.console.mvp.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** J1: the start. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    @Before
    public void setUp() {
        TestEnv.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void noCachedLoginLandsOnLogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestEnv.waitUntil("leave", () -> {
            TestEnv.advance(100);
            return splash.isFinishing();
        });
        LoginActivity login = TestEnv.next(splash, LoginActivity.class);
        assertTrue(TestEnv.texts(login), TestEnv.texts(login).length() > 0);
        System.out.println(TestEnv.texts(login));
    }
}
