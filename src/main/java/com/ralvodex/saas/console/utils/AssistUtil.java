/*
 * Static helpers for logging, phone-number checks, hiding the keyboard, connectivity, and the
 * app's version and label. The Context-dependent ones read the application from utilcode's
 * Utils.getApp(), so utilcode must be initialised before they run.
 */
package com.ralvodex.saas.console.utils;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.ralvodex.saas.console.mvp.helpers.KeyboardHelper;
import com.ralvodex.saas.console.mvp.helpers.PhoneHelper;

/**
 * Small helpers that need no Context argument: they read the application from utilcode.
 */
public final class AssistUtil {
    private static final String TAG = "console";

    private AssistUtil() {
    }

    public static void d(String msg) {
        // String.valueOf logs a null msg as the text "null".
        Log.d(TAG, String.valueOf(msg));
    }

    public static boolean isPhone(String phone) {
        return PhoneHelper.isPhone(phone);
    }

    public static void hideKeyboard(View view) {
        KeyboardHelper.hideKeyboard(view);
    }

    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) Utils.getApp().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getSystemService may return null, and then no network is reported.
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // An active network that is not yet connected counts as unavailable.
        return info != null && info.isConnected();
    }

    /**
     * @return this app's versionName, or "" when it cannot be read
     */
    public static String getVersionName() {
        Application app = Utils.getApp();
        try {
            String name = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
            // versionName can be unset in the manifest, so null becomes "", the same as the
            // not-found case.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static String getAppName() {
        Application app = Utils.getApp();
        // loadLabel gives the manifest label, or the package name when no label is set.
        return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString();
    }
}
