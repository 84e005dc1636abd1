package com.ralvodex.saas.console.utils;

import com.blankj.utilcode.util.ToastUtils;
import com.ralvodex.saas.console.R;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Stream transformers of the SampleBaseModel requests: errToEmpty() first, then netWork().
 */
public class RxUtils {

    private RxUtils() {
    }

    /**
     * A failed request (no connection, an HTTP error, an unreadable answer) shows
     * R.string.server_failed on the main thread and then completes empty, so the subscriber's
     * onNext and onError never run and only its doFinally hooks do.
     */
    public static <T> ObservableTransformer<T, T> errToEmpty() {
        return upstream -> upstream.onErrorResumeNext(throwable -> {
            AndroidSchedulers.mainThread().scheduleDirect(() -> ToastUtils.showShort(R.string.server_failed));
            return Observable.empty();
        });
    }

    /**
     * Subscribes on the io scheduler and delivers on the main thread.
     */
    public static <T> ObservableTransformer<T, T> netWork() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
