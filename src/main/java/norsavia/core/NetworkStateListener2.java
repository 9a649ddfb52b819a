/*
 * Waits for the network to come back and then fires a NetworkCondition.Listener once. Each
 * non-Disconnected state change first unregisters this listener from the SDK notifier and then
 * calls onConditionMet; Disconnected states are ignored.
 */
package norsavia.core;

import com.dorrarex.components.interfaces.NetworkStateNotifierInterface;

import java.io.File;

/**
 * Adapter from NetworkStateNotifier interface to NetworkCondition listener interface
 */
public final class NetworkStateListener2 implements NetworkStateNotifierInterface.NetworkStateListener {
    public final SdkEnvironmentImpl sdkEnvironment;
    public final NetworkCondition.Listener callback;

    public NetworkStateListener2(SdkEnvironmentImpl environment, NetworkCondition.Listener cb) {
        this.sdkEnvironment = environment;
        this.callback = cb;
    }

    @Override
    public final void onNetworkStateChanged(NetworkStateNotifierInterface.NetworkState state) {
        if(state != NetworkStateNotifierInterface.NetworkState.Disconnected) {
            SdkBase2 sdk = this.sdkEnvironment.sdk;
            File sdkDir = SdkDirs.rootDir;
            NetworkStateNotifierInterface network = sdk.networkNotifier;
            // Unregistering before the callback makes this one-shot: later state changes do not
            // call onConditionMet again.
            network.removeListener(this);
            this.callback.onConditionMet();
        }
    }
}
