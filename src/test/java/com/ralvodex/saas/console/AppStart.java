package com.ralvodex.saas.console;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ralvodex.saas.console.mvp.model.api.Api;
import com.ralvodex.saas.console.mvp.ui.activity.SplashActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start (not a test; surefire's default pattern skips it): the replacement server, then the
 * launcher activity; the splash runs its course, and the screen the app lands on is printed (its
 * visible texts) and drawn to a PNG.
 *
 * mvn -B -ntp test -Dtest=AppStart [-Dstart.png=path] [-Dstart.phone=13800000001] [-Dapi.domain=http://host:port]
 *
 * -Dstart.png: where the PNG goes (default target/start.png). -Dstart.phone: log that account in
 * first (needs the replacement server), so the app lands on Main. -Dapi.domain: talk to that server
 * instead of starting the replacement one.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart {

    private static String given;

    /** Runs before the app exists: a given api.domain is read into Api now, before TestApp points it at the replacement server. */
    @BeforeClass
    public static void readDomain() {
        given = System.getProperty("api.domain");
        if (given != null) {
            System.out.println("Server: " + Api.APP_DOMAIN);
        }
    }

    @Test
    public void start() throws Exception {
        if (given == null) {
            TestEnv.server();
            if (System.getProperty("start.phone") != null) {
                TestEnv.login(System.getProperty("start.phone"));
            }
            System.out.println("Server: " + Api.APP_DOMAIN + " (the replacement; its SMS codes print here)");
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        TestEnv.registerPrinter();

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestEnv.waitUntil("the splash to leave", () -> {
            TestEnv.advance(100);
            return splash.isFinishing();
        });
        Intent next = shadowOf(splash).getNextStartedActivity();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        Activity screen = Robolectric.buildActivity(type, next).setup().get();
        long settle = System.currentTimeMillis() + 1500;   // the screen's own requests answer
        TestEnv.waitUntil("the screen to settle", () -> System.currentTimeMillis() > settle);

        System.out.println("Landed on " + type.getSimpleName() + ":\n" + TestEnv.texts(screen));
        View decor = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("start.png", "target/start.png")).getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen drawn to " + png);
    }
}
