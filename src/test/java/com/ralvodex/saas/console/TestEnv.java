package com.ralvodex.saas.console;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.client.j2se.MatrixToImageWriter;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.model.api.Api;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.ui.activity.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import server.Server;
import zkc.PrinterService;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** What the job tests share: the replacement server on this machine, waiting, and reading screens. */
public final class TestEnv {
    private static Server server;

    private TestEnv() {
    }

    /** The replacement server (started before the app: TestApp), given its seed again. */
    public static synchronized Server server() {
        startServer();
        server.reset();
        // Screens of earlier tests stay registered on the bus: each test gets a new one.
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        Server.setUpdate("none");
        LoginDataCacheHelper.setLoginDataCache(null);
        return server;
    }

    /** Starts the server once a run, on a free port, and points api.domain at it (TestApp calls it). */
    static synchronized void startServer() {
        if (server == null) {
            server = Server.start(0);
            System.setProperty("api.domain", "http://127.0.0.1:" + server.port());
        }
    }

    /** Grants what the scanner, the photos and the downloads ask for, as a user would. */
    public static void grantStorageAndCamera() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.CAMERA);
    }

    /** Logs the account in through the server, as LoginActivity does, and caches the login. */
    public static LoginBean.DataBean login(String phone) {
        try {
            post("/api-ca/ywapplogin/r", "{\"sjhm\":\"" + phone + "\"}");
            String answer = post("/api-ca/ywapplogin/m",
                    "{\"sjhm\":\"" + phone + "\",\"yzm\":\"" + server.lastCode(phone) + "\"}");
            LoginBean.DataBean data = new Gson().fromJson(answer, LoginBean.class).getData();
            LoginDataCacheHelper.setLoginDataCache(data);
            return data;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static String post(String path, String json) throws IOException {
        Request request = new Request.Builder().url(Api.APP_DOMAIN + path)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json)).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    /** The device's printer service, as the handheld offers it. */
    public static void registerPrinter() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                com.ralvodex.saas.console.zkc.BasePrinterActivity.newPrinterServiceIntent(),
                PrinterService.COMPONENT, new PrinterService.PrinterBinder());
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the main looper's clock run on (delayed messages, animations). */
    public static void advance(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(millis));
    }

    /** The text of the latest toast (utilcode's toasts carry it in their own view). */
    public static String lastToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text != null ? text.toString() : texts(toast.getView()).trim();
    }

    /** The texts of the visible views, in layout order. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    public static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** A PNG of the QR code (what the stand-in camera sees, or a picked picture); returns its path. */
    public static String qr(String code) {
        try {
            File file = File.createTempFile("qr-", ".png");
            file.deleteOnExit();
            MatrixToImageWriter.writeToPath(
                    new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 300, 300), "png", file.toPath());
            return file.getPath();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Opens Main's home grid and taps the entry with this name; returns Main once a screen is started. */
    public static MainActivity tapHome(String name) {
        MainActivity main = org.robolectric.Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView grid = main.findViewById(R.id.rv_home);
        waitUntil("menu " + name, () -> texts(grid).contains(name));
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            if (name.equals(((TextView) item.findViewById(R.id.tv_name)).getText().toString())) {
                item.performClick();
            }
        }
        waitUntil("opened " + name, () -> shadowOf(main).peekNextStartedActivity() != null);
        return main;
    }

    /** The activity that the given one started last, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        android.content.Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null
                || !intent.getComponent().getClassName().equals(type.getName())) {
            fail("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
    }
}
