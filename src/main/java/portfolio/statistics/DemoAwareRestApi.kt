/*
 * A RestApi that routes each statistics request to the mocking implementation in demo mode and to
 * the real one otherwise.
 */
package portfolio.statistics

import ru.telvoro.ralroro.data.network.api.RestApi
import ru.telvoro.core.model.DemoMode

class DemoAwareRestApi(
    private val restApi: RestApi,
    private val mockRestApi: MockingRestApi,
    private val isDemo: DemoMode
) : RestApi {

    /**
     * Demo mode is checked on every call, so a change takes effect on the next request.
     */
    override suspend fun getPortfolioStatistics(key: String) =
        if (isDemo.isEnabled()) mockRestApi.getPortfolioStatistics(key)
        else restApi.getPortfolioStatistics(key)
}
