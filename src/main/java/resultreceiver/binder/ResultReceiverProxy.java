package resultreceiver.binder;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;

public final class ResultReceiverProxy implements IResultReceiver {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        // Returns null until the binder field is assigned.
        return this.binder;
    }

    /**
     * Writes the interface token, the result code and the bundle (a 0/1 flag first) and sends
     * them one-way as transaction 1, the code ResultReceiverStub reads.
     */
    @Override
    public final void send(int resultCode, Bundle resultData) throws RemoteException {
        Parcel data = Parcel.obtain();
        try {
            data.writeInterfaceToken(IResultReceiver.DESCRIPTOR);
            data.writeInt(resultCode);
            if (resultData != null) {
                data.writeInt(1);
                resultData.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            this.binder.transact(1, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            data.recycle();
        }
    }
}
