/*
 * Shows the launch screen while checking for an app update, then moves on to the login or main
 * screen. initView fades in the logo and, when a network is available, asks for storage permission
 * and posts the version info to the server. The reply leads straight on, to a confirm dialog, or
 * to a forced APK download whose signatures are checked before installing. Paths that skip or fail
 * the update call leave(), which schedules a LEAVE message on the weakly held handler so the
 * splash stays up at least DELAY_TIME ms from startTime. The handler then picks LoginActivity or
 * MainActivity from the cached login data.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.base.BaseActivity;
import com.ralvodex.saas.console.mvp.helpers.LoginDataCacheHelper;
import com.ralvodex.saas.console.mvp.model.api.Api;
import com.ralvodex.saas.console.mvp.model.entity.LoginBean;
import com.ralvodex.saas.console.mvp.model.entity.VersionBean;
import com.ralvodex.saas.console.utils.AssistUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.FileCallBack;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;

import okhttp3.Call;
import okhttp3.MediaType;

import org.json.JSONObject;

/**
 * 启动页
 */

public class SplashActivity extends BaseActivity {
    /**
     * Message code for MyHandler; when it arrives the splash ends.
     */
    private static final int LEAVE = 1;
    private static final int FAILUER = 2;
    /**
     * Request code of the app settings page, opened when storage permission is refused.
     */
    private static final int SETTINGS = 3;
    /**
     * Minimum time in ms the splash stays up, counted from startTime; it equals the fade-in
     * duration.
     */
    private static final int DELAY_TIME = 2000;
    /**
     * Holds the activity only through a WeakReference; onDestroy clears its queue.
     */
    private final MyHandler mHandler = new MyHandler(this);

    @BindView(R.id.iv_splash)
    ImageView iv_splash;

    /**
     * Download address from the last version reply, kept for the confirm dialog's update button.
     */
    String mApkUrl;
    private File mApkFile;
    /**
     * Set when initView starts; leave() measures the elapsed time from here.
     */
    private long startTime;

    @Override
    protected int getLayout() {
        return R.layout.activity_splash;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        startTime = System.currentTimeMillis();
        setAnimation(iv_splash);

        // Without a network the version check is skipped, and leave() still waits out the rest of
        // the delay.
        if (AssistUtil.isNetworkAvailable()) {
            checkVersion();
        } else {
            leave();
        }

    }

    private static class MyHandler extends Handler {
        private final WeakReference<SplashActivity> mActivity;

        public MyHandler(SplashActivity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            // If the activity has already been collected, the message is dropped and nothing
            // starts.
            SplashActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            if (msg.what == LEAVE) {
                // A null cached login sends the user to LoginActivity, otherwise to MainActivity.
                // The splash finishes in both cases, so back does not return to it.
                LoginBean.DataBean loginCache = LoginDataCacheHelper.getLoginDataCache();
                Intent intent = new Intent();
                if (loginCache == null) {//没登录
                    intent.setClass(activity, LoginActivity.class);
                } else {//已经登陆
                    intent.setClass(activity, MainActivity.class);
                }
                activity.startActivity(intent);
                activity.finish();
            }
        }
    }

    private void setAnimation(View view) {
        // Fades from transparent to opaque over 2000 ms, starting slowly because of the accelerate
        // interpolator.
        AlphaAnimation alphaAnimation = new AlphaAnimation(0f, 1f);
        alphaAnimation.setDuration(2000);
        alphaAnimation.setInterpolator(new AccelerateInterpolator());
        view.startAnimation(alphaAnimation);
    }

    //检测版本
    private void checkVersion() {
        // The request reports one granted flag for both storage permissions together.
        mRxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        // The body is the JSON from getCheckVersion, sent as UTF-8 JSON; a
                        // transport error goes straight on through leave().
                        OkHttpUtils.postString()
                                .url(Api.APP_DOMAIN + "/api-console/check/r")
                                .content(getCheckVersion().toString())
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .build()
                                .execute(new StringCallback() {
                                    @Override
                                    public void onError(Call call, Exception e, int id) {
                                        AssistUtil.d(e.getMessage());
                                        leave();
                                    }

                                    @Override
                                    public void onResponse(String response, int id) {
                                        VersionBean versionBean = null;
                                        try {
                                            versionBean = new Gson().fromJson(response, VersionBean.class);
                                        } catch (JsonSyntaxException e) {
                                            AssistUtil.d(e.getMessage());
                                        }
                                        // An empty or unreadable body continues without updating.
                                        if (versionBean == null) {
                                            leave();
                                            return;
                                        }
                                        // Any code other than "000000" is treated as a refusal:
                                        // its message is toasted and the update is skipped.
                                        if (!"000000".equalsIgnoreCase(versionBean.getCode())) {
                                            ToastUtils.showShort(versionBean.getMessage());
                                            leave();
                                            return;
                                        }
                                        // When getSfgx() is 1, getBbdz() is kept as the download
                                        // URL. If getQzgx() is also 1 the download starts at once;
                                        // any other value asks first through the confirm dialog.
                                        if (1 == versionBean.getData().getSfgx()) {
                                            mApkUrl = versionBean.getData().getBbdz();
                                            if (1 == versionBean.getData().getQzgx()) {
                                                downloadApk(mApkUrl);
                                            } else {
                                                buildEnsureDialog().show();
                                            }
                                        } else {
                                            leave();
                                        }
                                    }
                                });

                    } else {
                        // Denied permission opens the app settings page; the check runs again
                        // when the user comes back from it (onActivityResult).
                        ToastUtils.showShort("请在设置中授权");
                        startAppSettings();
                    }
                });
    }

    /**
     * Opens this app's own details page in system settings; it returns under request code
     * SETTINGS.
     */
    private void startAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, SETTINGS);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so every return from the settings page repeats the permission
        // request and the check.
        if (requestCode == SETTINGS) {
            checkVersion();
        }
    }

    /**
     * Builds the request body with the fixed "sblx" value and the current version name under
     * "bbh". If put throws, the exception is printed and the partly filled object is still
     * returned.
     */
    public JSONObject getCheckVersion() {
        JSONObject version = new JSONObject();
        try {
            version.put("sblx", "07");
            version.put("bbh", AssistUtil.getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return version;
    }

    final void downloadApk(String url) {
        // The dialog cannot be cancelled, so the user waits until the download succeeds or fails;
        // progress runs from 0 to 100.
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setCancelable(false);
        progressDialog.setMax(100);
        progressDialog.show();

        File downloadDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (downloadDir == null) {
            // 外部存储不可用时无法下载，直接进入下一页
            progressDialog.dismiss();
            leave();
            return;
        }
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        OkHttpUtils.get()
                .url(url)
                .build()
                .execute(new FileCallBack(downloadDir.getAbsolutePath(), (AssistUtil.getAppName() + ".apk")) {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        progressDialog.dismiss();
                        AssistUtil.d("onError: " + e.getMessage());
                        leave();
                    }

                    @Override
                    public void onResponse(File response, int id) {
                        progressDialog.dismiss();
                        // A file whose signatures or package name do not match this app is
                        // deleted, and the user moves on instead of installing it.
                        if (!isSignedLikeThisApp(response)) {
                            response.delete();
                            leave();
                            return;
                        }
                        AppUtils.installApp(response);
                    }

                    @Override
                    public void inProgress(float progress, long total, int id) {
                        super.inProgress(progress, total, id);
                        // progress is a fraction from 0 to 1; for example 0.375 becomes (int) 37.5
                        // = 37 percent.
                        int percentage = (int) (progress * 100);
                        progressDialog.setProgress(percentage);
                    }
                });
    }

    /**
     * True only when the archive parses, has at least one signature, declares this app's package
     * name, and has a signature array equal to the installed one element by element in the same
     * order. If this app's own package is not found, the result is false.
     */
    private boolean isSignedLikeThisApp(File apk) {
        try {
            PackageManager pm = getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return archive != null && archive.signatures != null && archive.signatures.length > 0
                    && getPackageName().equals(archive.packageName)
                    && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    final void leave() {
        long endTime = System.currentTimeMillis();
        // Waits out what is left of DELAY_TIME since startTime. A reply after 500 ms gives 2000 -
        // 500 = 1500 ms; one after 2600 ms gives -600, which is clamped to 0 so the message goes
        // at once.
        long delayTime = DELAY_TIME - (endTime - startTime);
        if (delayTime < 0) {
            delayTime = 0;
        }
        mHandler.sendEmptyMessageDelayed(LEAVE, delayTime);
    }

    final Dialog buildEnsureDialog() {
        View root = LayoutInflater.from(this)
                .inflate(R.layout.dialog_ensure, null);
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setView(root)
                .create();
        // Neither back nor a tap outside closes the dialog, so the user must choose update or
        // cancel.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        TextView message = root.findViewById(R.id.tv_message);
        message.setText("发现新版本，是否更新");
        Button ok = root.findViewById(R.id.btn_ok);
        Button cancel = root.findViewById(R.id.btn_cancel);
        ok.setText("更新");
        cancel.setText("取消");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button dismisses the dialog first, then either downloads from mApkUrl or
                // goes on through leave().
                dialog.dismiss();
                downloadApk(mApkUrl);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                leave();
            }
        });
        return dialog;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending LEAVE message so a destroyed splash does not start the next screen.
        mHandler.removeCallbacksAndMessages(null);
    }
}
