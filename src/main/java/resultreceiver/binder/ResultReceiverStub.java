/*
 * Binder-side endpoint for IResultReceiver. The constructor attaches itself under the interface
 * descriptor, so a local-interface query returns this object. A direct send passes the code and
 * bundle to the wrapped ResultReceiver. onTransact checks the interface token for call codes,
 * writes the descriptor for the descriptor query and hands unknown codes to Binder. For code 1 it
 * reads the layout ResultReceiverProxy writes: an int result code, then a 0/1 flag and, if the
 * flag is set, a bundle.
 */
package resultreceiver.binder;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.support.v4.os.IResultReceiver;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverStub extends Binder implements IResultReceiver {
    public static final int defaultFlags = 0;
    public final ResultReceiver receiver;

    public ResultReceiverStub(ResultReceiver resultReceiver) {
        this.receiver = resultReceiver;
        attachInterface(this, IResultReceiver.DESCRIPTOR);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /** A result sent to this binder goes to the receiver it was made for. */
    @Override
    public final void send(int resultCode, Bundle resultData) {
        receiver.send(resultCode, resultData);
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        Bundle bundle;
        String str = IResultReceiver.DESCRIPTOR;
        // Codes 1 through 16777215 must carry the interface token, and enforceInterface throws
        // SecurityException on a mismatch. Example: code 1 is checked; 1598968902 is above the
        // range and is not checked.
        if (i >= 1 && i <= 16777215) {
            parcel.enforceInterface(str);
        }
        // For this code the descriptor string is written to the reply, and the call reports that
        // it handled the transaction.
        if (i == 1598968902) {
            parcel2.writeString(str);
            return true;
        } else if (i != 1) {
            return super.onTransact(i, parcel, parcel2, i2);
        } else {
            // Consumes the result code and bundle; nothing is forwarded to the receiver.
            parcel.readInt();
            // The reads must follow the writer's order: code, then flag, then bundle. Reading in
            // another order would take the flag from the code's slot.
            if (parcel.readInt() != 0) {
                bundle = (Bundle) Bundle.CREATOR.createFromParcel(parcel);
            } else {
                bundle = null;
            }
            return true;
        }
    }
}
