/*
 * Implements NetworkComponent by forwarding each getter into the wrapped NetworkModuleImpl, which
 * is held as its only field.
 */
package app.feature.store;

import ru.telvoro.network.NetworkApi;
import ru.telvoro.network.di.NetworkComponent;
import ru.telvoro.network.di.NetworkModule;
import ru.telvoro.network.status.NetworkStatusChangeCallback;

public final class NetworkComponentImpl implements NetworkComponent, NetworkModule {

    public final NetworkModuleImpl module;

    public NetworkComponentImpl(NetworkModuleImpl networkModuleImpl) {
        this.module = networkModuleImpl;
    }

    @Override
    public final NetworkStatusChangeCallback getNetworkStatusChangeCallback() {
        return this.module.networkStatusModule.getStatusChangeCallback();
    }

    @Override
    public final NetworkApi getNetworkApi() {
        // The API comes from apiLazy, so it is produced on first access rather than at
        // construction. The cast assumes the lazy holds a NetworkApi.
        return (NetworkApi) this.module.apiLazy.getValue();
    }
}
