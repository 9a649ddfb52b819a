/*
 * Supplies RestApi by building a service from the shared network API with
 * createServiceWithDefaults.
 */
package app.bridge3;

import ru.telvoro.zalvinix.NetworkActions;
import ru.telvoro.zalvinix.data.network.api.RestApi;
import ru.telvoro.network.NetworkApi;

public final class BraviTroNetworkActionsImpl implements NetworkActions {
    @Override // ru.telvoro.zalvinix.NetworkActions
    public final RestApi getRestApi() {
        ServiceLocator2.network.getClass();
        // The three nulls and 30 are passed unchanged, and the cast requires the built service to
        // be a RestApi.
        return (RestApi) NetworkApi.createServiceWithDefaults(AppComponent.getNetworkApi(), RestApi.class, null, null, null, 30);
    }
}
