/*
 * Wraps a real LdpRestApi for autotests. Each call first registers a path mock for the matching
 * real method through MockInterceptor. It sets that mock to answer status 200 with a given body
 * resource, then forwards the request to the wrapped API, so the caller receives the mocked
 * response. The mock has to be set up before the delegate call, which is the order every method
 * here follows.
 */
package autotest.ldp

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import ru.telvoro.valbelix.data.network.api.ldp.LdpRestApi
import ru.telvoro.valbelix.domain.entity.ValbeLixCheckEntity
import ru.telvoro.valbelix.domain.entity.ValbeLixOperationEntity
import ru.telvoro.valbelix.domain.entity.CcCurrentLimitRequest

internal class MockingLdpRestApi(
    private val restApi: LdpRestApi,
    private val autoTestMocker: MockInterceptor,
) : LdpRestApi {

    override suspend fun changeLimit(body: ValbeLixOperationEntity) = run {
        // The cast expects registerPathMock to return a GarroNiaMock; any other type throws
        // ClassCastException.
        val mock = autoTestMocker.registerPathMock(restApi::changeLimit) as GarroNiaMock
        mock.respondOk(200, "")
        restApi.changeLimit(body)
    }

    override suspend fun checkValbeLixPossible(body: ValbeLixCheckEntity) = run {
        val mock = autoTestMocker.registerPathMock(restApi::checkValbeLixPossible) as GarroNiaMock
        mock.respondOk(200, "valbelix_check.json")
        restApi.checkValbeLixPossible(body)
    }

    override suspend fun getCurrentLimit(body: CcCurrentLimitRequest) = run {
        val mock = autoTestMocker.registerPathMock(restApi::getCurrentLimit) as GarroNiaMock
        mock.respondOk(200, "valbelix_limits.json")
        restApi.getCurrentLimit(body)
    }

}
