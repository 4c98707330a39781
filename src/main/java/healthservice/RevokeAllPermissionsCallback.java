/*
 * Defines a Binder callback with two one-way calls, one for success and one for error, along with
 * both ends of its transport. A caller wraps a received IBinder with Stub.asInterface and gets
 * either the local object or a Proxy that packs each call into a Parcel. The receiving Stub
 * subclass unpacks that Parcel in onTransact and dispatches to its own onSuccess or onError. The
 * error travels through ParcelHelper as an int presence flag followed by its fields, so a null
 * error arrives as null. EmptyImpl ignores both calls.
 */
package healthservice;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.error.ErrorStatus;

public interface RevokeAllPermissionsCallback extends IInterface {

  /**
   * Proxy writes this string as the interface token and Stub checks it, so both sides must use the
   * exact same string; Stub also registers it as the key for local lookup.
   */
  String INTERFACE_DESCRIPTOR =
      "androidx.health.platform.client.service.IRevokeAllPermissionsCallback";

  void onSuccess() throws android.os.RemoteException;

  void onError(ErrorStatus error) throws android.os.RemoteException;

  public abstract static class Stub extends android.os.Binder implements RevokeAllPermissionsCallback {

    /**
     * These codes name the method across processes, so Proxy and Stub must agree on them; a peer
     * that numbers them differently would run the wrong method.
     */
    public static final int TRANSACTION_onSuccess = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;
    public static final int TRANSACTION_onError = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;

    public Stub() {
      // Registering under the descriptor lets queryLocalInterface in asInterface hand back this
      // object directly when caller and callee share a process.
      attachInterface(this, INTERFACE_DESCRIPTOR);
    }

    public static RevokeAllPermissionsCallback asInterface(android.os.IBinder binder) {
      if ((binder == null)) {
        return null;
      }
      // A non-null match means the Binder lives in this process, so calls skip Parcel marshalling;
      // otherwise a Proxy sends each call as a transaction to the remote object.
      android.os.IInterface queryLocalInterface = binder.queryLocalInterface(INTERFACE_DESCRIPTOR);
      if (((queryLocalInterface != null) && (queryLocalInterface instanceof RevokeAllPermissionsCallback))) {
        return ((RevokeAllPermissionsCallback) queryLocalInterface);
      } else {
        return new RevokeAllPermissionsCallback.Stub.Proxy(binder);
      }
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(final int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      if (((code >= android.os.IBinder.FIRST_CALL_TRANSACTION) && (code <= android.os.IBinder.LAST_CALL_TRANSACTION))) {
        // This rejects a call whose Parcel does not start with this descriptor's token, as written
        // by Proxy; the standard interface query lies outside this range and is answered next.
        data.enforceInterface(INTERFACE_DESCRIPTOR);
      }
      if ((code == INTERFACE_TRANSACTION)) {
        reply.writeString(INTERFACE_DESCRIPTOR);
        return true;
      }
      switch (code) {
        case TRANSACTION_onSuccess: {
          onSuccess();
          return true;
        }
        case TRANSACTION_onError: {
          final ErrorStatus _arg0;
          // The presence flag is read first, and a flag of 0 yields null, so any onError
          // implementation must accept a null error.
          _arg0 = (ErrorStatus) ParcelHelper.readParcelable(data, ErrorStatus.CREATOR);
          onError(_arg0);
          return true;
        }
        default: {
          // Unknown codes go to Binder, which handles its own system transactions and returns
          // false for the rest.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    public static class Proxy implements RevokeAllPermissionsCallback {

      public android.os.IBinder remote;

      public Proxy(android.os.IBinder remote) {
        this.remote = remote;
      }

      @Override
      public android.os.IBinder asBinder() {
        return remote;
      }

      public String getInterfaceDescriptor() {
        return INTERFACE_DESCRIPTOR;
      }

      @Override
      public void onSuccess() throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        try {
          data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
          // With FLAG_ONEWAY and a null reply, transact returns without waiting for the receiver
          // and brings back no result. The finally block recycles the Parcel even if transact
          // throws.
          remote.transact(TRANSACTION_onSuccess, data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          data.recycle();
        }
      }

      @Override
      public void onError(ErrorStatus error) throws android.os.RemoteException {
        android.os.Parcel data = android.os.Parcel.obtain();
        try {
          data.writeInterfaceToken(INTERFACE_DESCRIPTOR);
          // Flags 0 are passed through to writeToParcel; a null error is sent as the int 0 alone.
          ParcelHelper.writeParcelable(data, error, 0);
          remote.transact(TRANSACTION_onError, data, null, android.os.IBinder.FLAG_ONEWAY);
        } finally {
          data.recycle();
        }
      }
    }
  }

  // Nullable parcelables are prefixed with an int flag: 1 if present, 0 if null.
  class ParcelHelper {
    public static <T> T readNullableParcelable(Parcel in, Parcelable.Creator<T> creator) {
      // Any nonzero flag counts as present, although the writer only ever writes 1.
      if ((in.readInt() != 0)) {
        return creator.createFromParcel(in);
      }
      return null;
    }

    public static <T extends Parcelable> void writeNullableParcelable(
        Parcel out, T val, int flags) {
      if ((val != null)) {
        out.writeInt(1);
        val.writeToParcel(out, flags);
      } else {
        out.writeInt(0);
      }
    }


    /**
     * These raw-typed wrappers let callers pass ErrorStatus.CREATOR and cast the Object result
     * without generic bounds.
     */
    public static Object readParcelable(  Parcel in,  Parcelable.Creator creator) {
      return readNullableParcelable(in, creator);
    }
    public static void writeParcelable(  Parcel out,  Parcelable val,   int flags) {
      writeNullableParcelable(out, val, flags);
    }

  }

  class EmptyImpl implements RevokeAllPermissionsCallback {

    @Override
    public void onSuccess() throws android.os.RemoteException {}

    @Override
    public void onError(ErrorStatus error) throws android.os.RemoteException {}

    @Override
    public android.os.IBinder asBinder() {
      // No Binder backs this object, so asBinder returns null.
      return null;
    }
  }
}
