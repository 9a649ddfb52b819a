/*
 * Client-side proxy that sends a request bundle and a callback binder to the remote integrity
 * service through a raw binder transaction.
 */
package di2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import callback.IntegrityCallback;

import com.google.android.play.integrity.internal.h_2;

public final class IntegrityServiceProxy implements h_2, IInterface {
    public final IBinder binder;

    public IntegrityServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }

    @Override
    public final void h(Bundle bundle, IntegrityCallback cb) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.play.core.integrity.protocol.IIntegrityService");
        int defaultValue = IntegrityConstants.defaultValue;
        // The 1 written before the bundle is the usual AIDL marker for a non-null parcelable.
        data.writeInt(1);
        bundle.writeToParcel(data, 0);
        data.writeStrongBinder(cb);
        try {
            // Transaction 2 is one-way with no reply parcel, so the call returns without waiting;
            // finally recycles the parcel even if transact throws.
            binder.transact(2, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
