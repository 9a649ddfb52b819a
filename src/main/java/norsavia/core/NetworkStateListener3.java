/*
 * Listens for network changes and, on the first state that is not Disconnected, sends the call
 * filter statistic for one call log entry.
 */
package norsavia.core;

import com.dorrarex.components.interfaces.NetworkStateNotifierInterface;
import com.norsavia.impl.NetworkStateNotifierBase;

public final class NetworkStateListener3 implements NetworkStateNotifierInterface.Listener {
    public final ScreenDataContinuation sdk;
    public final CallLogEntry connectivityHandler;
    public final NetworkStateNotifierBase notifier;

    public NetworkStateListener3(ScreenDataContinuation sdk, CallLogEntry connectivityHandler, NetworkStateNotifierBase notifier) {
        this.sdk = sdk;
        this.connectivityHandler = connectivityHandler;
        this.notifier = notifier;
    }

    @Override
    public void onNetworkStateChanged(NetworkStateNotifierInterface.NetworkState state) {
        // Any state other than Disconnected counts as connected. The listener then asks the
        // notifier to remove it, so later changes do not send the same entry again.
        if (state != NetworkStateNotifierInterface.NetworkState.Disconnected) {
            sdk.sendCallFilterStatistic(connectivityHandler);
            notifier.removeListener(this);
        }
    }
}
