package app.bridge3;

import ru.telvoro.digitalrublepassword.NetworkActions;
import ru.telvoro.digitalrublepassword.data.network.api.RestApi;
import ru.telvoro.network.NetworkApi;

public final class NetworkActionsAdapter implements NetworkActions {
  @Override
  public RestApi getRestApi() {
    ServiceLocator2.networkLocator.getClass();
    // Nothing is cached; every call builds the RestApi through the factory again.
    NetworkApi networkApi = AppComponent.getNetworkApi();
    return (RestApi)
        NetworkApi.createServiceWithDefaults(networkApi, RestApi.class, null, null, null, 30);
  }
}
