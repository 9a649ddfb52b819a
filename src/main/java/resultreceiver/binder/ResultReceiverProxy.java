package resultreceiver.binder;

import android.os.IBinder;
import android.support.v4.os.IResultReceiver;

public final class ResultReceiverProxy implements IResultReceiver {
    public IBinder binder;

    @Override
    public final IBinder asBinder() {
        // Returns null until the binder field is assigned.
        return this.binder;
    }
}
