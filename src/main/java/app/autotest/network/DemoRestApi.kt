package app.autotest.network

import ru.telvoro.qualanor.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

/**
 * Routes every call to the mock API while demo mode is enabled, otherwise to the real one.
 */
class DemoRestApi(
    private val restApi: RestApi,
    private val mockRestApi: MockRestApi,
    private val demoMode: DemoMode
) : RestApi {

    /**
     * Demo mode is checked on every call, not once at construction, so switching it takes effect
     * on the next request.
     */
    override suspend fun getPortfolio(refreshToken: String) =
        (if (demoMode.isEnabled()) mockRestApi else restApi).getPortfolio(refreshToken)

    override suspend fun getAggregatedProducts(
        brokerId: String,
    ) = (if (demoMode.isEnabled()) mockRestApi else restApi).getAggregatedProducts(brokerId)

    override suspend fun getAggregatedProductsV2(
        brokerId: String,
    ) = (if (demoMode.isEnabled()) mockRestApi else restApi).getAggregatedProductsV2(brokerId)
}
