/*
 * Declares the Binder contract for reporting whether setting a changes listener succeeded or
 * failed, and both ends of its transport. Stub.asInterface turns an IBinder into the local
 * implementation or a Proxy. The Proxy marshals each call into a one-way transaction, and the
 * Stub's onTransact decodes it and invokes the subclass's method. An ErrorStatus crosses as a
 * presence flag plus its fields via ParcelHelper, and EmptyImpl is a do-nothing implementation.
 */
package healthservice;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.error.ErrorStatus;

public interface SetOnChangesListenerCallback extends android.os.IInterface {

  /**
   * Proxy sends this string as the token and Stub enforces it, so the two ends must match it
   * exactly.
   */
  String INTERFACE_DESCRIPTOR =
      "androidx.health.platform.client.service.ISetOnChangesListenerCallback";

  void onSuccess() throws android.os.RemoteException;

  void onError(ErrorStatus error) throws android.os.RemoteException;

  public abstract static class Stub extends android.os.Binder implements SetOnChangesListenerCallback {

    /**
     * Both ends must use the same code for each method; swapping these would deliver onError calls
     * as onSuccess and the reverse.
     */
    public static final int TRANSACTION_onSuccess = android.os.IBinder.FIRST_CALL_TRANSACTION + 0;
    public static final int TRANSACTION_onError = android.os.IBinder.FIRST_CALL_TRANSACTION + 1;

    public Stub() {
      // Attaching the descriptor is what allows asInterface in the same process to return this
      // instance instead of a Proxy.
      attachInterface(this, INTERFACE_DESCRIPTOR);
    }

    public static SetOnChangesListenerCallback asInterface(android.os.IBinder binder) {
      if ((binder == null)) {
        return null;
      }
      // For a remote Binder this lookup yields null, and the code falls through to build a Proxy
      // around the Binder.
      android.os.IInterface queryLocalInterface = binder.queryLocalInterface(INTERFACE_DESCRIPTOR);
      if (((queryLocalInterface != null) && (queryLocalInterface instanceof SetOnChangesListenerCallback))) {
        return ((SetOnChangesListenerCallback) queryLocalInterface);
      } else {
        return new Proxy(binder);
      }
    }

    @Override
    public android.os.IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(final int code, android.os.Parcel data, android.os.Parcel reply, int flags) throws android.os.RemoteException {
      if (((code >= android.os.IBinder.FIRST_CALL_TRANSACTION) && (code <= android.os.IBinder.LAST_CALL_TRANSACTION))) {
        // Only the call-code range is checked against the token; INTERFACE_TRANSACTION lies
        // outside it and gets the descriptor written into the reply.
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
          // Example: if the sender passed null, the Parcel holds only the int 0, so readParcelable
          // returns null and onError receives null.
          _arg0 = (ErrorStatus) ParcelHelper.readParcelable(data, ErrorStatus.CREATOR);
          onError(_arg0);
          return true;
        }
        default: {
          // Codes that match no method go to Binder, which answers its own system codes and
          // returns false otherwise.
          return super.onTransact(code, data, reply, flags);
        }
      }
    }

    public static class Proxy implements SetOnChangesListenerCallback {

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
          // This is a one-way transaction, so it neither blocks on the receiver nor gets any
          // reply. The Parcel is recycled in finally whatever happens.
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
          // A present error is written as the int 1 followed by the error's own writeToParcel
          // output, using flags 0.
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
      // The creator is called only when the flag is nonzero; it then reads the fields that
      // writeToParcel wrote right after the flag.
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
     * These wrappers take raw types so that the Stub can pass ErrorStatus.CREATOR and cast the
     * Object result itself.
     */
    public static Object readParcelable(  Parcel in,  Parcelable.Creator creator) {
      return readNullableParcelable(in, creator);
    }
    public static void writeParcelable(  Parcel out,  Parcelable val,   int flags) {
      writeNullableParcelable(out, val, flags);
    }

  }

  /**
   * Empty implementation of the ISetOnChangesListenerCallback.
   */
  class EmptyImpl implements SetOnChangesListenerCallback {

    @Override
    public void onSuccess() throws android.os.RemoteException {}

    @Override
    public void onError(ErrorStatus error) throws android.os.RemoteException {}

    @Override
    public android.os.IBinder asBinder() {
      // EmptyImpl has no Binder behind it, so asBinder returns null.
      return null;
    }
  }
}
