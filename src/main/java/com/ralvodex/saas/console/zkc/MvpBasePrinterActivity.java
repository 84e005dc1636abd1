package com.ralvodex.saas.console.zkc;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;

import com.jess.arms.mvp.IPresenter;
import com.ralvodex.saas.console.base.SimpleBaseActivity;

/**
 * MVP screen with the ZKC handheld's printer: a SimpleBaseActivity that also binds the printer
 * service, as BasePrinterActivity does. mIzkcService is null where there is no printer service.
 */
public abstract class MvpBasePrinterActivity<P extends IPresenter> extends SimpleBaseActivity<P> {

    protected IZkcService mIzkcService;

    private final ServiceConnection mPrinterConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mIzkcService = IZkcService.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mIzkcService = null;
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BasePrinterActivity.bindPrinterService(this, mPrinterConnection);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        BasePrinterActivity.unbindPrinterService(this, mPrinterConnection);
        mIzkcService = null;
    }
}
