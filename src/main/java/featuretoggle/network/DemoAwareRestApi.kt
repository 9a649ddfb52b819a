/*
 * Serves feature-toggle fetches from either the real REST API or a mocking wrapper, depending on
 * demo mode. Both paths share the same real API instance taken from the network actions.
 */
package featuretoggle.network

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.featuretoggle.NetworkActions
import ru.telvoro.featuretoggle.data.network.api.RestApi

class DemoAwareRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    private val realApi = networkActions.getRestApi()
    /**
     * The mocking wrapper is built around realApi, so demo requests still go through the real
     * client.
     */
    private val mockingApi = MockingRestApi(autoTestMocker, realApi)

    /**
     * Demo mode is checked on every call rather than once at construction, so a change takes
     * effect on the next fetch.
     */
    override suspend fun togglesV2(
        apiKey: String?,
        clientId: String,
        deviceType: Int,
        platform: String
    ) = if (isDemo.isEnabled()) {
        mockingApi.togglesV2(apiKey, clientId, deviceType, platform)
    } else {
        realApi.togglesV2(apiKey, clientId, deviceType, platform)
    }
}
