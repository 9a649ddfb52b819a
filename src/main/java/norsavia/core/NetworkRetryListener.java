/*
 * A one-shot listener that restarts an update which was postponed for lack of network. On any
 * state except Disconnected, it first unregisters itself, so later network changes cannot start a
 * second update. It then hands the handler's scheduler, context and callback holder back to
 * UpdateScheduler.startUpdate.
 */
package norsavia.core;

import com.dorrarex.components.interfaces.NetworkStateNotifierInterface;
import com.norsavia.impl.NetworkStateNotifierBase;

public final class NetworkRetryListener implements NetworkStateNotifierInterface.NetworkStateListener {
    public final UpdateEventHandler listener;
    public final NetworkStateNotifierBase notifier;

    public NetworkRetryListener(UpdateEventHandler listener, NetworkStateNotifierBase notifier) {
        this.listener = listener;
        this.notifier = notifier;
    }

    @Override
    public final void onNetworkStateChanged(NetworkStateNotifierInterface.NetworkState networkState) {
        if (networkState != NetworkStateNotifierInterface.NetworkState.Disconnected) {
            this.notifier.removeListener(this);
            UpdateEventHandler listener = this.listener;
            UpdateScheduler.startUpdate(listener.updater, listener.context, listener.callback);
        }
    }
}
