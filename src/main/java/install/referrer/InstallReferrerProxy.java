/*
 * Client-side proxy that forwards c(Bundle) over an IBinder as transaction code 1 and turns the
 * reply back into a Bundle. It writes the interface token and the bundle into a pooled Parcel and
 * transacts synchronously. reply.readException rethrows any exception the service reported, and
 * then the result is read.
 */
package install.referrer;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import binderutil.ReferrerConstants;

/// Прокси-реализация IGetInstallReferrerService для вызова AIDL-метода через транзакцию
public final class InstallReferrerProxy implements IGetInstallReferrerService, IInterface {

    public final IBinder remote;

    public InstallReferrerProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    @Override
    public Bundle c(Bundle bundle) throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
        int interfaceVersion = ReferrerConstants.INTERFACE_VERSION;
        // The 1 marks a Bundle as present, so bundle must be non-null; otherwise writeToParcel
        // throws NullPointerException.
        data.writeInt(1); // признак непустого Bundle
        bundle.writeToParcel(data, 0);
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(1, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        // A zero marker in the reply means the service returned no Bundle, and c then returns
        // null.
        Bundle result = reply.readInt() != 0 ? Bundle.CREATOR.createFromParcel(reply) : null;
        reply.recycle();
        return result;
    }
}
