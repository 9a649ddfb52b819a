/*
 * A RestApi for demo use that serves portfolio statistics from a bundled JSON asset. It waits,
 * registers a mock response for the statistics path, and then calls the wrapped RestApi.
 */
package portfolio.statistics

import app.autotest.MockInterceptor
import app.coroutines12.DelayHelper
import ru.telvoro.ralroro.data.network.api.RestApi

class MockingRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    override suspend fun getPortfolioStatistics(key: String) = run {
        // Simulated network latency before the mocked response is served
        DelayHelper.delay(1500L)
        // The mock is registered before the real call so that the request can be answered with the
        // 200 response built from the asset.
        autoTestMocker.registerPathMock(restApi::getPortfolioStatistics).respondOk(
            statusCode = 200,
            jsonAssetName = "ralroro_statistics.json"
        )
        // The key is passed through unchanged, and the result comes from the wrapped API call.
        restApi.getPortfolioStatistics(key)
    }
}
