/*
 * Wraps a RestApi so that each exchange-rate request first registers an auto-test mock for that
 * endpoint with a canned JSON file, then goes through the wrapped API.
 */
package exchangerate.demo

import app.autotest.MockInterceptor
import ru.telvoro.exchangerateV2.data.network.api.RestApi

class MockExchangeRateApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun getExchangeRates() = run {
        // The mock is registered again on every call, before the request is made.
        autoTestMocker
            .registerPathMock(restApi::getExchangeRates)
            .respondOk(200, "exchangerate_v2_rates.json")

        restApi.getExchangeRates()
    }
}
