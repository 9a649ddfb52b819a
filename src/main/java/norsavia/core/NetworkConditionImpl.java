/*
 * Exposes the SDK network notifier as a NetworkCondition. isConnected reads the current state, and
 * registerListener and unregisterListener add and remove the one NetworkStateListener2 given at
 * construction. Because the same instance is used for both calls, removal matches the earlier
 * registration. sdkEnvironment.sdk must already be set, since every method reads its
 * networkNotifier.
 */
package norsavia.core;

import com.dorrarex.components.interfaces.NetworkStateNotifierInterface;

import java.io.File;

/**
 * Implementation of NetworkCondition interface
 */
public final class NetworkConditionImpl implements NetworkCondition {
    public final SdkEnvironmentImpl sdkEnvironment;
    public final NetworkStateListener2 listener;

    public NetworkConditionImpl(SdkEnvironmentImpl environment, NetworkStateListener2 listener2) {
        this.sdkEnvironment = environment;
        this.listener = listener2;
    }

    @Override
    public final boolean isConnected() {
        SdkBase2 sdk = this.sdkEnvironment.sdk;
        File sdkDir = SdkDirs.rootDir;
        NetworkStateNotifierInterface network = sdk.networkNotifier;
        NetworkStateNotifierInterface.NetworkState state = network.getNetworkState();
        // Any state other than Disconnected counts as connected, so states that are neither
        // clearly up nor down count as connected too.
        return state != NetworkStateNotifierInterface.NetworkState.Disconnected;
    }

    @Override
    public final void registerListener() {
        SdkBase2 sdk = this.sdkEnvironment.sdk;
        File sdkDir = SdkDirs.rootDir;
        NetworkStateNotifierInterface network = sdk.networkNotifier;
        network.addListener(listener);
    }

    @Override
    public final void unregisterListener() {
        SdkBase2 sdk = this.sdkEnvironment.sdk;
        File sdkDir = SdkDirs.rootDir;
        NetworkStateNotifierInterface network = sdk.networkNotifier;
        network.removeListener(listener);
    }
}
