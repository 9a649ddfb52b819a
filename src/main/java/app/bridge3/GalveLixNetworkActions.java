/*
 * Supplies GalveLix networking: a Json instance from GeneralUtils.getTracker and a RestApi created
 * through the app's NetworkApi.
 */
package app.bridge3;

import app.util.ext.GeneralUtils;

import ru.telvoro.galvelix.NetworkActions;
import ru.telvoro.galvelix.data.network.api.RestApi;
import ru.telvoro.network.NetworkApi;

public final class GalveLixNetworkActions implements NetworkActions {

    public final kotlinx.serialization.json.Json getPqClient() {
        return GeneralUtils.getTracker(ServiceLocator2.network);
    }

    @Override
    public final RestApi getRestApi() {
        ServiceLocator2.network.getClass();
        // Nothing is cached here; every call asks NetworkApi for a RestApi again.
        return (RestApi) NetworkApi.createServiceWithDefaults(AppComponent.getNetworkApi(), RestApi.class, null, null, null, 30);
    }
}
