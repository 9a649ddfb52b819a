/*
 * Builds the LdpApi service from the shared network API, requesting coroutine-based calls and Gson
 * parsing. createService is called again on every getLdpApi call, and nothing is kept here.
 */
package app.bridge3;

import app.network6.JsonLibrary;
import app.network6.NetworkAsyncMode;
import ru.telvoro.sylefen.NetworkActions;
import ru.telvoro.sylefen.data.network.api.ldp.LdpApi;

public final class SyleFenNetworkActions implements NetworkActions {

    @Override
    public final LdpApi getLdpApi() {
        ServiceLocator2.networkProvider.getClass();
        return (LdpApi) AppComponent.getNetworkApi().createService(LdpApi.class, NetworkAsyncMode.COROUTINES, JsonLibrary.GSON);
    }
}
