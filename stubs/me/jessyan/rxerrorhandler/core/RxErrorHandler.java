// Stand-in for RxErrorHandler (me.jessyan.rxerrorhandler): where a failed request's error ends up.
package me.jessyan.rxerrorhandler.core;

import android.content.Context;
import android.util.Log;

public class RxErrorHandler {
    private final Context mContext;

    public RxErrorHandler(Context context) {
        this.mContext = context;
    }

    public void handleError(Throwable t) {
        Log.w("RxErrorHandler", mContext.getPackageName() + ": request failed", t);
    }
}
