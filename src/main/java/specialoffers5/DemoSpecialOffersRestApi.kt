/*
 * Picks, on each special-offers call, between the real API from network actions and a mock
 * wrapping that same API, based on the demo flag.
 */
package specialoffers5

import app.autotest.MockInterceptor
import ru.telvoro.core.model.DemoMode
import ru.telvoro.specialoffers.NetworkActions
import ru.telvoro.specialoffers.data.network.api.RestApi

internal class DemoSpecialOffersRestApi(
    private val isDemo: DemoMode,
    networkActions: NetworkActions,
    autoTestMocker: MockInterceptor
) : RestApi {
    private val restApi = networkActions.getRestApi()

    /**
     * The mock is built over the real API, so its calls still go through the real client after
     * setting up interceptor responses first.
     */
    private val mockRestApi = MockSpecialOffersRestApi(autoTestMocker, restApi)

    override suspend fun getSpecialOffers(offset: Int, types: String) =
        if (isDemo.isEnabled()) {
            mockRestApi
        } else {
            restApi
        }.getSpecialOffers(offset, types)

    override suspend fun offerRead(offerId: Int) {
        return if (isDemo.isEnabled()) {
            mockRestApi
        } else {
            restApi
        }.offerRead(offerId)
    }
}
