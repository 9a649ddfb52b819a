/*
 * Routes each RestApi call to the real network API, or to MockingRestApi while demo mode is
 * enabled. MockingRestApi registers a canned response and then calls that same network API. The
 * mode is read on every call, so toggling it needs no new instance.
 */
package cylevia.network

import ru.telvoro.core.model.DemoMode
import ru.telvoro.cylevia.NetworkActions
import ru.telvoro.cylevia.data.network.api.RestApi
import app.autotest.MockInterceptor

internal class DemoSwitchingRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor,
) : RestApi {

    private val networkApi: RestApi = networkActions.getRestApi()
    private val mockApi = MockingRestApi(restApi = networkApi, autoTestMocker = autoTestMocker)

    override suspend fun deactivateDelivery(deliveryId: Long) {
        if (isDemo.isEnabled()) {
            mockApi.deactivateDelivery(deliveryId)
        } else {
            networkApi.deactivateDelivery(deliveryId)
        }
    }
}
