/*
 * Stubs the exchange-rate endpoint for autotests: getExchangeRate registers a status-200 JSON
 * asset for the wrapped method with the MockInterceptor, then delegates with the same query map
 * and returns its result.
 */
package autotest.mock

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.c2cv2.data.network.api.RestApi
import ru.telvoro.c2cv2.domain.entity.exchangerate.ExchangeRateEntity

class MockingRestApi (
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    override suspend fun getExchangeRate(queryMap: Map<String, String>): ExchangeRateEntity {
        (autoTestMocker.registerPathMock(restApi::getExchangeRate) as GarroNiaMock).respondOk(
            statusCode = 200,
            jsonAssetName = "c2c_v2_exchange_rate_dto.json",)
        return restApi.getExchangeRate(queryMap)
    }
}
