/*
 * The ZKC handheld's printer service, as the app uses it: only printGBKText is declared. Written
 * in the form the AIDL tool generates from
 *   interface IZkcService { void printGBKText(String text); }
 */
package com.ralvodex.saas.console.zkc;

public interface IZkcService extends android.os.IInterface {
  /** Local-side IPC implementation stub class. */
  public static abstract class Stub extends android.os.Binder implements com.ralvodex.saas.console.zkc.IZkcService {
    private static final java.lang.String DESCRIPTOR = "com.ralvodex.saas.console.zkc.IZkcService";

    /** Construct the stub at attach it to the interface. */
    public Stub() {
      this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.ralvodex.saas.console.zkc.IZkcService interface,
     * generating a proxy if needed.
     */
    public static com.ralvodex.saas.console.zkc.IZkcService asInterface(android.os.IBinder obj) {
      if ((obj == null)) {
        return null;
      }
      android.os.IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
      if (((iin != null) && (iin instanceof com.ralvodex.saas.console.zkc.IZkcService))) {
        return ((com.ralvodex.saas.console.zkc.IZkcService) iin);
      }
      return new com.ralvodex.saas.console.zkc.IZkcService.Stub.Proxy(obj);
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      java.lang.String descriptor = DESCRIPTOR;
      switch (code) {
        case INTERFACE_TRANSACTION: {
          reply.writeString(descriptor);
          return true;
        }
        case TRANSACTION_printGBKText: {
          data.enforceInterface(descriptor);
          java.lang.String _arg0;
          _arg0 = data.readString();
          this.printGBKText(_arg0);
          reply.writeNoException();
          return true;
        }
        default: {
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    private static class Proxy implements com.ralvodex.saas.console.zkc.IZkcService {
      private android.os.IBinder mRemote;

      Proxy(android.os.IBinder remote) {
        mRemote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return mRemote;
      }

      public java.lang.String getInterfaceDescriptor() {
        return DESCRIPTOR;
      }

      @Override
      public void printGBKText(java.lang.String text) throws android.os.RemoteException {
        android.os.Parcel _data = android.os.Parcel.obtain();
        android.os.Parcel _reply = android.os.Parcel.obtain();
        try {
          _data.writeInterfaceToken(DESCRIPTOR);
          _data.writeString(text);
          mRemote.transact(Stub.TRANSACTION_printGBKText, _data, _reply, 0);
          _reply.readException();
        } finally {
          _reply.recycle();
          _data.recycle();
        }
      }
    }

    static final int TRANSACTION_printGBKText = (android.os.IBinder.FIRST_CALL_TRANSACTION + 0);
  }

  /** Prints the text, encoded as GBK, on the built-in printer. */
  public void printGBKText(java.lang.String text) throws android.os.RemoteException;
}
