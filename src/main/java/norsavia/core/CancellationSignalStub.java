/*
 * Exposes a local CancellationSignal through an ICancellationSignal stub, forwarding each cancel()
 * call it receives to that signal.
 */
package norsavia.core;

import com.norsavia.securestorage.database.CancellationSignal;
import com.norsavia.securestorage.database.ICancellationSignal;

public final class CancellationSignalStub extends ICancellationSignal.Stub {

    public final CancellationSignal signal = new CancellationSignal();

    @Override
    public void cancel() {
        signal.cancel();
    }
}
