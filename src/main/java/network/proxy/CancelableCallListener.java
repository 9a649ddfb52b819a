/*
 * Bridges cancellation: when onCancel runs, it calls cancel on the f_2 instance it was built with.
 */
package network.proxy;

import io2.CancellableTask;

public final class CancelableCallListener extends CancellableTask {

    public final okhttp3.internal.connection.f_2 call;

    @Override
    public final void onCancel() {
        this.call.cancel();
    }

    public CancelableCallListener(okhttp3.internal.connection.f_2 call) {
        this.call = call;
    }
}
