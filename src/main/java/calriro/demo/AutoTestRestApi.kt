/*
 * Wraps a RestApi so each commission request first registers a mocked 200 response, served from a
 * JSON fixture, for that endpoint and then makes the real call.
 */
package calriro.demo

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.calriro.data.network.api.RestApi
import app.calriro.data.CalriRoDto

internal class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    override suspend fun getCommission(currency: String): CalriRoDto {
        (autoTestMocker.registerPathMock(restApi::getCommission) as GarroNiaMock).respondOk(200, "accountcommision_usd.json")
        return restApi.getCommission(currency)
    }
}
