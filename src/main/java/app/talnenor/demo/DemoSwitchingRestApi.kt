/*
 * Chooses, for each call, between the real RestApi and the mock-registering wrapper. Demo mode is
 * checked at call time, so turning demo on or off applies from the next request.
 */
package app.talnenor.demo

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.talnenor.NetworkActions
import ru.telvoro.talnenor.data.network.api.RestApi

internal class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {

    /**
     * The real API is obtained once at construction and also passed to the mock wrapper, so both
     * paths end in the same instance.
     */
    private val restApi: RestApi = networkActions.getRestApi()
    private val mockRestApi = AutoTestRestApi(autoTestMocker, restApi)

    override suspend fun getActivePushDevice(token: String) = if (isDemo.isEnabled()) {
        mockRestApi.getActivePushDevice(token)
    } else {
        restApi.getActivePushDevice(token)
    }

    override suspend fun getCardsWithSubscriptions() = if (isDemo.isEnabled()) {
        mockRestApi.getCardsWithSubscriptions()
    } else {
        restApi.getCardsWithSubscriptions()
    }
}
