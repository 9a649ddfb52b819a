/*
 * Supplies SollaBex networking from the network locator entry: a base URL and a Json instance
 * through GeneralUtils, and a RestApi created through the app's NetworkApi.
 */
package app.bridge3;

import app.util.ext.GeneralUtils;

import ru.telvoro.sollabex.NetworkActions;
import ru.telvoro.sollabex.data.network.api.RestApi;
import ru.telvoro.network.NetworkApi;

public final class SollaBexNetworkActions implements NetworkActions {

    @Override
    public final String getBaseUrl() {
        return GeneralUtils.resolveName(ServiceLocator2.network);
    }

    public final kotlinx.serialization.json.Json getPqClient() {
        return GeneralUtils.getTracker(ServiceLocator2.network);
    }

    @Override
    public final RestApi getRestApi() {
        ServiceLocator2.network.getClass();
        // No service is cached here; each call requests a RestApi again.
        return (RestApi) NetworkApi.createServiceWithDefaults(AppComponent.getNetworkApi(), RestApi.class, null, null, null, 30);
    }
}
