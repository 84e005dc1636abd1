/*
 * Runs SplashActivity against the local test server and checks each path out of it. With no cached
 * login it goes to LoginActivity, with one it goes to MainActivity. Depending on Server.setUpdate
 * it shows an update question or downloads at once, and when storage writing is refused it opens
 * the app's settings page. start builds the splash, waitLeave moves the main looper's clock on
 * until the splash finishes, and TestEnv.next checks and builds the screen that follows. setUp
 * grants storage, so only the refusal test meets a denial.
 */
package com.ralvodex.saas.console;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;

import com.ralvodex.saas.console.mvp.ui.activity.LoginActivity;
import com.ralvodex.saas.console.mvp.ui.activity.MainActivity;
import com.ralvodex.saas.console.mvp.ui.activity.SplashActivity;
import com.ralvodex.saas.console.utils.AssistUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start — version check, then Login or Main; the update dialog and download; the permission refusal. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {
    /**
     * Set by start() and read by every wait and assertion helper.
     */
    private SplashActivity splash;

    @Before
    public void setUp() {
        TestEnv.server();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private void start() {
        splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private void waitLeave() {
        TestEnv.waitUntil("the splash to leave", () -> {
            // Idling alone runs only messages already due, while advancing the clock also runs
            // delayed ones.
            TestEnv.advance(100);
            return splash.isFinishing();
        });
    }

    private Dialog waitDialog() {
        // The dialog can only appear after the version check answers, hence the wait.
        TestEnv.waitUntil("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void noCachedLoginLandsOnLogin() {
        start();
        waitLeave();
        LoginActivity login = TestEnv.next(splash, LoginActivity.class);
        assertTrue(TestEnv.texts(login), TestEnv.texts(login).contains("获取验证码"));
    }

    @Test
    public void cachedLoginLandsOnMain() {
        // The login must be cached before the splash starts, because the splash decides where to
        // go at start.
        TestEnv.login("13800000001");
        start();
        waitLeave();
        MainActivity main = TestEnv.next(splash, MainActivity.class);
        assertTrue(TestEnv.texts(main), TestEnv.texts(main).contains("首页"));
    }

    @Test
    public void offeredUpdateCancelGoesOn() {
        // Must be set before start, since TestEnv.server sets the mode back to "none" in every
        // test.
        server.Server.setUpdate("offer");
        start();
        Dialog ask = waitDialog();
        assertTrue(TestEnv.texts(ask.getWindow().getDecorView()).contains("发现新版本，是否更新"));
        // Cancelling the offer lets the splash go on to login without downloading.
        ask.findViewById(R.id.btn_cancel).performClick();
        waitLeave();
        TestEnv.next(splash, LoginActivity.class);
    }

    @Test
    public void offeredUpdateDownloadsAndDeletesUnsignedApk() {
        server.Server.setUpdate("offer");
        start();
        Dialog ask = waitDialog();
        ask.findViewById(R.id.btn_ok).performClick();
        assertDownloadedDeletedAndGoesOn();
    }

    @Test
    public void forcedUpdateDownloadsAtOnce() {
        server.Server.setUpdate("force");
        start();
        assertDownloadedDeletedAndGoesOn();
        // The only dialog shown is the progress dialog, so a forced update never asks first.
        assertEquals("no question asked", 1, ShadowDialog.getShownDialogs().size());
    }

    private void assertDownloadedDeletedAndGoesOn() {
        waitLeave();
        // The latest dialog is expected to be the download progress, complete at 100 and already
        // dismissed.
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(100, progress.getProgress());
        assertFalse(progress.isShowing());
        // The APK lies in the app's external downloads folder, named after the app, and must not
        // remain after the download.
        File apk = new File(splash.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), AssistUtil.getAppName() + ".apk");
        assertFalse(apk + " kept", apk.exists());
        TestEnv.next(splash, LoginActivity.class);
    }

    @Test
    public void refusedStorageOpensSettings() {
        // Undoes the grant from setUp for write access only.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        start();
        // Three seconds of looper time let the splash react to the denial.
        TestEnv.advance(3000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.getAction());
        // The "package:" URI points the settings page at this app's own details.
        assertEquals("package:" + splash.getPackageName(), next.getDataString());
        assertEquals("请在设置中授权", TestEnv.lastToast());
        assertFalse(splash.isFinishing());

        // Granting before the return lets the splash go on to login this time.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        shadowOf(splash).receiveResult(next, Activity.RESULT_CANCELED, null);   // back from the settings page
        waitLeave();
        TestEnv.next(splash, LoginActivity.class);
    }
}
