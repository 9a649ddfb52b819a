/*
 * Creates this module's RestApi through the app NetworkApi, requesting a new service on every call
 * without caching.
 */
package app.bridge3;

import ru.telvoro.digitalrublecommonapi.NetworkActions;
import ru.telvoro.digitalrublecommonapi.data.network.api.RestApi;
import ru.telvoro.network.NetworkApi;

public final class JalvaVanNetworkActions implements NetworkActions {

    public final RestApi createRestApi() {
        ServiceLocator2.network.getClass();
        return (RestApi) NetworkApi.createServiceWithDefaults(AppComponent.getNetworkApi(), RestApi.class, null, null, null, 30);
    }
}
