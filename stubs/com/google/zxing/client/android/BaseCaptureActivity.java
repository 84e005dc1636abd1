// Stand-in for the capture library's BaseCaptureActivity: a scanning screen whose camera is a
// stand-in. On every resume it "takes" one frame, the image file (PNG or JPEG) named by the
// system property camera.frame, decodes it for real with zxing core and, when it holds a code,
// hands it to dealDecode on the main thread. Property unset, file missing or no code: no result.
package com.google.zxing.client.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.SurfaceView;

import com.google.zxing.Result;
import com.google.zxing.qrcode.decoder.DecodeImgCallback;
import com.google.zxing.qrcode.decoder.DecodeImgThread;

public abstract class BaseCaptureActivity extends Activity {
    /** System property naming the image file the stand-in camera sees. */
    public static final String FRAME_PROPERTY = "camera.frame";
    private static final long VIBRATE_MS = 200L;

    protected CameraManager cameraManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ToneGenerator toneGenerator;

    public abstract SurfaceView getSurfaceView();

    public abstract AnimeViewCallback getViewfinderHolder();

    public abstract void dealDecode(Result rawResult, Bitmap barcode, float scaleFactor);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cameraManager = new CameraManager();
    }

    @Override
    protected void onResume() {
        super.onResume();
        cameraManager.open();
        SurfaceView preview = getSurfaceView();
        if (preview != null) {
            preview.setKeepScreenOn(true);
        }
        AnimeViewCallback viewfinder = getViewfinderHolder();
        if (viewfinder != null) {
            viewfinder.startAnime();
        }
        scanFrame();
    }

    @Override
    protected void onPause() {
        mainHandler.removeCallbacksAndMessages(null);
        AnimeViewCallback viewfinder = getViewfinderHolder();
        if (viewfinder != null) {
            viewfinder.stopAnime();
        }
        cameraManager.close();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        if (toneGenerator != null) {
            toneGenerator.release();
            toneGenerator = null;
        }
        super.onDestroy();
    }

    /** Decodes the stand-in camera's frame; a code found goes to dealDecode once this resume ends. */
    private void scanFrame() {
        final String path = System.getProperty(FRAME_PROPERTY);
        if (path == null || path.isEmpty()) {
            return;
        }
        new DecodeImgThread(path, new DecodeImgCallback() {
            @Override
            public void onImageDecodeSuccess(Result rawResult) {
                final Bitmap barcode = BitmapFactory.decodeFile(path);
                mainHandler.post(() -> {
                    AnimeViewCallback viewfinder = getViewfinderHolder();
                    if (viewfinder != null) {
                        viewfinder.stopAnime();
                    }
                    dealDecode(rawResult, barcode, 1f);
                });
            }

            @Override
            public void onImageDecodeFailed() {
                // no code in this frame: keep scanning (the frame does not change)
            }
        }).run();
    }

    /** A short beep (when the ringer is on normal) and a short vibration. */
    public void playBeepSoundAndVibrate() {
        AudioManager audio = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audio == null || audio.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            try {
                if (toneGenerator == null) {
                    toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
                }
                toneGenerator.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
            } catch (RuntimeException e) {
                toneGenerator = null; // no audio output: vibrate only
            }
        }
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MS, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                vibrator.vibrate(VIBRATE_MS);
            }
        }
    }
}
