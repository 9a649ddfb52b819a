/*
 * Builds the RestApi service from AppComponent's network API through createServiceWithDefaults and
 * casts the result to RestApi.
 */
package app.bridge3;

import ru.telvoro.quasatia.NetworkActions;
import ru.telvoro.quasatia.data.network.api.RestApi;
import ru.telvoro.network.NetworkApi;

public final class NetworkActionsImpl implements NetworkActions {
    @Override
    public final RestApi getRestApi() {
        return (RestApi) NetworkApi.createServiceWithDefaults(AppComponent.getNetworkApi(), RestApi.class, null, null, null, 30);
    }
}
