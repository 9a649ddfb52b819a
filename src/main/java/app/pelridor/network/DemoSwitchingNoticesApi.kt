/*
 * Routes each RestApi call to a mocked or a live implementation and checks demo mode on every
 * call, so a toggle applies to the next request.
 */
package app.pelridor.network

import ru.telvoro.core.model.DemoMode
import ru.telvoro.pelridor.NetworkActions
import ru.telvoro.pelridor.data.network.api.RestApi

class DemoSwitchingNoticesApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions
) : RestApi {

    private val liveApi = networkActions.getRestApi()
    /**
     * The mock wraps liveApi, so mocked calls still go through the same RestApi instance.
     */
    private val mockedApi = MockedNoticesApi(liveApi, networkActions.getRequestBuilder())

    override suspend fun getOffersCountByType(type: String) =
        if (isDemo.isEnabled()) mockedApi.getOffersCountByType(type)
        else liveApi.getOffersCountByType(type)

    override suspend fun getDiscountCount() =
        if (isDemo.isEnabled()) mockedApi.getDiscountCount()
        else liveApi.getDiscountCount()
}
