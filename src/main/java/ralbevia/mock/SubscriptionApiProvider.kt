/*
 * Creates the network RestApi once at construction and a MockedRestApi that wraps that same
 * instance.
 */
package ralbevia.mock

import app.autotest.MockInterceptor
import ru.telvoro.ixvinor.NetworkActions
import ru.telvoro.ixvinor.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

class SubscriptionApiProvider(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    mocker: MockInterceptor,
) {
    val restApi: RestApi = networkActions.getRestApi()
    /**
     * The mocked wrapper delegates to `restApi` above, so both properties share one client.
     */
    val mockedRestApi: MockedRestApi = MockedRestApi(
        mocker = mocker,
        restApi = restApi,
    )
}
