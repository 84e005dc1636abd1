/*
 * Runs a camera barcode scanner whose behaviour is set by the "ScanType" extra, which is read once
 * in onCreate and kept in mScanType. Codes come from three places: the camera through
 * dealDecode(Result, ...), an image picked from the gallery and decoded on a DecodeImgThread, or
 * text typed on InputPhoneNumberActivity and returned through onActivityResult. All three end in
 * dealDecode(String, boolean). That method checks the text with QrCodeHelper or PhoneHelper and
 * then, by mode, opens the next screen, hands the code back to the caller with setResult, or shows
 * an error toast. The InactivityTimer follows the activity lifecycle and is poked on each decode.
 */
package com.ralvodex.saas.console.mvp.ui.activity;

import android.content.Intent;
import android.content.pm.FeatureInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.Result;
import com.google.zxing.client.android.AnimeViewCallback;
import com.google.zxing.client.android.BaseCaptureActivity;
import com.google.zxing.client.android.ViewfinderView;
import com.google.zxing.qrcode.decoder.DecodeImgCallback;
import com.google.zxing.qrcode.decoder.DecodeImgThread;
import com.ralvodex.saas.console.R;
import com.ralvodex.saas.console.event.QREvent;
import com.ralvodex.saas.console.mvp.helpers.PhoneHelper;
import com.ralvodex.saas.console.mvp.helpers.QrCodeHelper;
import com.ralvodex.saas.console.mvp.listeners.PerfectClickListener;
import com.ralvodex.saas.console.utils.StatusBarUtils;
import com.yzq.zxinglibrary.android.InactivityTimer;
import com.yzq.zxinglibrary.decode.ImageUtil;

import org.simple.eventbus.EventBus;

/**
 * Callers navigating through ARouter must use this exact path to open the scanner, and they pass
 * the mode in the "ScanType" extra.
 */
@Route(path = "/console/scan/SmapleScanActivity")
public class SimpleCaptureActivity extends BaseCaptureActivity {

    private static final String TAG = "SimpleCaptureActivity";
    /**
     * Request code for the gallery image pick started by the album button; onActivityResult
     * decodes the returned image.
     */
    private static final int REQUEST_CODE = 10;
    /**
     * Request code for InputPhoneNumberActivity; its result carries the typed text in the
     * "codedInput" extra.
     */
    private static final int INPUT_CODE_REQUEST = 11;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbar_back;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_album)
    TextView toolbar_album;
    @BindView(R.id.transparent_view)
    View transparentView;
    @BindView(R.id.rl_parentPanel)
    RelativeLayout rlParentPanel;
    @BindView(R.id.simple_capture_preview)
    SurfaceView simpleCapturePreview;
    @BindView(R.id.simple_capture_viewfinder)
    ViewfinderView simpleCaptureViewfinder;
    @BindView(R.id.simple_capture_iv_search)
    ImageView simpleCaptureIvSearch;
    @BindView(R.id.simple_capture_tv_message)
    TextView simpleCaptureTvMessage;
    @BindView(R.id.simple_capture_ll_input)
    LinearLayout simpleCaptureLlInput;
    @BindView(R.id.simple_capture_rl_flashLight)
    RelativeLayout simpleCaptureRlFlashLight;

    /**
     * Created in onCreate and driven by onResume, onPause and onDestroy; dealDecode calls
     * onActivity() on every result.
     */
    private InactivityTimer inactivityTimer;

    /**
     * May be null. Then onCreate keeps the layout defaults, and dealDecode does only the event,
     * timer and beep steps.
     */
    private String mScanType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        setContentView(R.layout.activity_simple_capture);
        // Fields marked @BindView stay null until this call, so every view access below must come
        // after it.
        ButterKnife.bind(this);
        StatusBarUtils.StatusBarLightMode(this);

        inactivityTimer = new InactivityTimer(this);

        // The flash toggle is visible only when the device reports FEATURE_CAMERA_FLASH; its click
        // listener is attached in both cases.
        if (isSupportCameraLedFlash(getPackageManager())) {
            simpleCaptureRlFlashLight.setVisibility(View.VISIBLE);
        } else {
            simpleCaptureRlFlashLight.setVisibility(View.GONE);
        }
        simpleCaptureRlFlashLight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cameraManager.switchFlashLight();
            }
        });


        // One listener serves the back button, the album button and, in two modes, the manual
        // input row, and it dispatches on view id.
        SimpleCaptureClickListener simpleCaptureClickListener = new SimpleCaptureClickListener();
        toolbar_back.setOnClickListener(simpleCaptureClickListener);
        toolbar_album.setOnClickListener(simpleCaptureClickListener);

        // Read after the back and album listeners are attached, so those buttons still work when
        // the early return below fires.
        mScanType = getIntent().getStringExtra("ScanType");

        // With no scan type the captions keep their layout values and the manual input row gets no
        // listener.
        if (TextUtils.isEmpty(mScanType)) {
            return;
        }

        // url_smxj and url_smdh show the search icon and make the input row clickable, each with
        // its own caption; only url_smdh hides the album button. The four result-returning modes
        // show the album button and hide the row's icon and caption.
        switch (mScanType) {
            case "url_smxj":
                toolbar_title.setText("扫一扫");
                toolbar_album.setVisibility(View.VISIBLE);
                simpleCaptureIvSearch.setVisibility(View.VISIBLE);
                simpleCaptureTvMessage.setText("手动输入条码");
                simpleCaptureLlInput.setOnClickListener(simpleCaptureClickListener);
                break;
            case "url_smdh":
                toolbar_title.setText("扫一扫");
                toolbar_album.setVisibility(View.GONE);
                simpleCaptureIvSearch.setVisibility(View.VISIBLE);
                simpleCaptureTvMessage.setText("手机号查找");
                simpleCaptureLlInput.setOnClickListener(simpleCaptureClickListener);
                break;
            case "url_yhcx":
            case "zlld_user":
            case "zlld_bag":
            case "smbk_user":
                toolbar_title.setText("扫一扫");
                toolbar_album.setVisibility(View.VISIBLE);
                simpleCaptureIvSearch.setVisibility(View.GONE);
                // Only the caption is hidden here; the input row gets no listener in these modes.
                simpleCaptureTvMessage.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    @Override
    public SurfaceView getSurfaceView() {
        // Falls back to findViewById when the bound field is still null, so a caller gets the
        // preview surface even before binding has run; getViewfinderHolder does the same for the
        // viewfinder.
        return (simpleCapturePreview == null) ?
                findViewById(R.id.simple_capture_preview) : simpleCapturePreview;
    }

    @Override
    public AnimeViewCallback getViewfinderHolder() {
        return (simpleCaptureViewfinder == null) ?
                (ViewfinderView) findViewById(R.id.simple_capture_viewfinder) : simpleCaptureViewfinder;
    }

    @Override
    public void dealDecode(Result rawResult, Bitmap barcode, float scaleFactor) {
        // Camera results are always treated as scanned codes; only the text is passed on, and the
        // bitmap and scale factor are ignored.
        dealDecode(rawResult.getText(), true);
    }

    /**
     * Common handler for camera, gallery and typed input. isScanCode is false only for text typed
     * in url_smdh mode, where the text is checked as a phone number instead of a QR code.
     */
    public void dealDecode(String rawResult, boolean isScanCode) {

        // Any text that passes the user-code check is posted as a sticky QREvent before the mode
        // is looked at. Subscribers get it even when the mode later rejects the text, and being
        // sticky, it also reaches subscribers that register later.
        if (QrCodeHelper.UserQrCodeFormatCorrect(rawResult) ){
            EventBus.getDefault().postSticky(new QREvent(rawResult));
        }

        // The timer is poked and the beep plays for every result, valid or not.
        inactivityTimer.onActivity();
        playBeepSoundAndVibrate();

        // A screen opened without a scan type takes the default branch.
        switch (String.valueOf(mScanType)) {
            case "url_smxj":
                // Typed text in this mode arrives with isScanCode true and gets the same QR-format
                // check. The scanner is not finished, so back returns to it from
                // ScanInspectionActivity.
                if (isScanCode && QrCodeHelper.QrCodeFormatCorrect(rawResult)) {
                    Intent intent = new Intent(SimpleCaptureActivity.this, ScanInspectionActivity.class);
                    intent.putExtra("qrCode", rawResult);
                    startActivity(intent);
                    overridePendingTransition(R.anim.translate_right_to_center, R.anim.translate_center_to_left);
                } else {
                    ToastUtils.showShort("二维码错误");
                }
                break;
            case "url_smdh":
                // A scanned code must pass the user-code check and is sent as "qrCode"; typed text
                // must be a phone number and is sent as "phone". In both cases the scanner
                // finishes after opening ScoreExchangeActivity.
                if (isScanCode) {
                    if (QrCodeHelper.UserQrCodeFormatCorrect(rawResult)) {
                        Intent intent = new Intent(this, ScoreExchangeActivity.class);
                        intent.putExtra("qrCode", rawResult);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.translate_right_to_center, R.anim.translate_center_to_left);
                    } else {
                        ToastUtils.showShort("二维码错误");
                    }
                } else {

                    if (PhoneHelper.isPhone(rawResult)) {
                        Intent intent = new Intent(this, ScoreExchangeActivity.class);
                        intent.putExtra("phone", rawResult);
                        startActivity(intent);
                        finish();
                        overridePendingTransition(R.anim.translate_right_to_center, R.anim.translate_center_to_left);
                    } else {
                        ToastUtils.showShort("手机号错误");
                    }
                }
                break;
            case "url_yhcx":
            case "zlld_user":
            case "smbk_user":
                // These modes return the user code to the screen that started this one, as
                // RESULT_OK with "qrCode", and then close; a code in the wrong format only shows a
                // toast.
                if (isScanCode && QrCodeHelper.UserQrCodeFormatCorrect(rawResult)) {
                    Intent  intent = new Intent();
                    intent.putExtra("qrCode", rawResult);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showShort("二维码错误");
                }
                break;
            case "zlld_bag":
            // "weight" has no layout case in onCreate, but it is decoded here with the general
            // QR-code check, the same as zlld_bag.
            case "weight":

                if (isScanCode && QrCodeHelper.QrCodeFormatCorrect(rawResult)) {
                    Intent intent = new Intent();
                    intent.putExtra("qrCode", rawResult);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    ToastUtils.showShort("二维码错误");
                }
                break;
            default:
                break;
        }

    }


    //判断是否支持闪光灯
    public boolean isSupportCameraLedFlash(PackageManager pm) {
        // Returns false for a null manager, a null feature list or no FEATURE_CAMERA_FLASH entry;
        // null entries are skipped.
        if (pm != null) {
            FeatureInfo[] features = pm.getSystemAvailableFeatures();
            if (features != null) {
                for (FeatureInfo f : features) {
                    if (f != null && PackageManager.FEATURE_CAMERA_FLASH.equals(f.name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public void switchFlashImg() {
        cameraManager.switchFlashLight();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The timer follows the activity: it resumes after super.onResume, pauses before
        // super.onPause and shuts down before super.onDestroy.
        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        inactivityTimer.onPause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        inactivityTimer.shutdown();
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled pick or input leaves the scanner as it
        // was.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE:
                    //获取选中图片的路径
                    Uri uri = data.getData();
                    // The picked content Uri is turned into a file path because DecodeImgThread
                    // takes a path. It decodes on its own thread and hands the code back to this one.
                    String path = ImageUtil.getImageAbsolutePath(this, uri);
                    new DecodeImgThread(path, new DecodeImgCallback() {
                        @Override
                        public void onImageDecodeSuccess(Result result) {
                            // The decode callback runs on the worker thread, so dealDecode, which
                            // touches views and starts activities, is posted back with
                            // runOnUiThread.
                            runOnUiThread(() -> dealDecode(result.getText(), true));
                        }

                        @Override
                        public void onImageDecodeFailed() {
                            ToastUtils.showShort("抱歉，解析失败,换个图片试试.");
                        }
                    }).start();
                    break;
                case INPUT_CODE_REQUEST:
                    String codeResult = data.getStringExtra("codedInput");
                    // Typed text is handled by mode: url_smxj treats it as a scanned code,
                    // url_smdh as a phone number, and other modes drop it.
                    if ("url_smxj".equalsIgnoreCase(mScanType)) {
                        dealDecode(codeResult, true);
                    } else if ("url_smdh".equalsIgnoreCase(mScanType)) {
                        dealDecode(codeResult, false);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Taps arrive through PerfectClickListener's onNoDoubleClick hook instead of onClick.
     */
    private class SimpleCaptureClickListener extends PerfectClickListener {

        @Override
        protected void onNoDoubleClick(View v) {

            switch (v.getId()) {
                case R.id.toolbar_back:
                    finish();
                    overridePendingTransition(R.anim.slide_left_in, R.anim.slide_rigth_out);
                    break;
                case R.id.toolbar_album:
                    // Opens the system picker for any image type; the result comes back under
                    // REQUEST_CODE.
                    Intent innerIntent = new Intent();
                    innerIntent.setAction(Intent.ACTION_PICK);
                    innerIntent.setType("image/*");
                    startActivityForResult(innerIntent, REQUEST_CODE);
                    overridePendingTransition(R.anim.translate_right_to_center, R.anim.translate_center_to_left);
                    break;
                case R.id.simple_capture_ll_input:
                    // In url_smdh the row opens ScoreExchangeActivity with no code and closes the
                    // scanner. Otherwise (url_smxj is the only other mode that sets this listener)
                    // it opens InputPhoneNumberActivity for a result and passes the mode along.
                    if ("url_smdh".equalsIgnoreCase(mScanType)) {
                        Intent intent = new Intent(SimpleCaptureActivity.this, ScoreExchangeActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        Intent intent = new Intent(SimpleCaptureActivity.this, InputPhoneNumberActivity.class);
                        intent.putExtra("ScanType", mScanType);
                        startActivityForResult(intent, INPUT_CODE_REQUEST);
                    }
                    break;
                default:
                    break;
            }
        }
    }
}
