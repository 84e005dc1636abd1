package com.ralvodex.saas.console.zkc;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;

/**
 * Plain screen with the ZKC handheld's printer: binds the device's printer service in onCreate and
 * unbinds it in onDestroy. mIzkcService is null until the service is connected, and stays null on
 * a device without it. Subclasses set their own layout.
 */
public abstract class BasePrinterActivity extends AppCompatActivity {

    /** The device's printer service: bound by this action in this package. */
    public static final String PRINTER_SERVICE_ACTION = "com.zkc.aidl.all";
    public static final String PRINTER_SERVICE_PACKAGE = "com.smartdevice.aidl";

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

    /**
     * The explicit Intent that binds the printer service (the same one for both printer bases).
     */
    public static Intent newPrinterServiceIntent() {
        Intent intent = new Intent(PRINTER_SERVICE_ACTION);
        intent.setPackage(PRINTER_SERVICE_PACKAGE);
        return intent;
    }

    static void bindPrinterService(Context context, ServiceConnection connection) {
        try {
            context.bindService(newPrinterServiceIntent(), connection, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            Log.w("BasePrinterActivity", "printer service refused", e);
        }
    }

    static void unbindPrinterService(Context context, ServiceConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            // never bound: there is no printer service on this device
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindPrinterService(this, mPrinterConnection);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbindPrinterService(this, mPrinterConnection);
        mIzkcService = null;
    }
}
