// Stand-in for okhttputils' Callback<T>: parses the response off the main thread, then gets
// onResponse or onError (and inProgress for downloads) on the main thread.
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Runs on OkHttp's thread with a successful response; its result goes to onResponse. */
    public abstract T parseNetworkResponse(Response response, int id) throws Exception;

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(T response, int id);

    /** Progress 0..1 of total bytes, on the main thread. */
    public void inProgress(float progress, long total, int id) {
    }
}
