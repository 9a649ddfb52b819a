/*
 * Builds the LdpApi service from the shared network API.
 */
package app.bridge3;

import app.network6.JsonLibrary;
import app.network6.NetworkAsyncMode;
import ru.telvoro.privinia.NetworkActions;
import ru.telvoro.privinia.data.network.api.LdpApi;

public final class LdpNetworkActionsImpl implements NetworkActions {
    @Override // ru.telvoro.privinia.NetworkActions
    public final LdpApi getLdpApi() {
        ServiceLocator2.network.getClass();
        // Asks for coroutine-based calls and kotlinx.serialization for JSON, so LdpApi's methods
        // and models must suit both.
        return (LdpApi) AppComponent.getNetworkApi().createServiceWithType(LdpApi.class, NetworkAsyncMode.COROUTINES, JsonLibrary.KOTLINX_SERIALIZATION);
    }
}
