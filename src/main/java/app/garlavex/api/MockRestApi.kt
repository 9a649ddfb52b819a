/*
 * Wraps a real RestApi for demo use. Each call first registers a canned response for the matching
 * endpoint with the MockInterceptor. It then delegates to the real API with the same arguments, so
 * registration always precedes the request. Reads respond with status 200 and a JSON asset, while
 * the delete and remove calls register error responses with an empty asset name.
 */
package app.garlavex.api

import app.autotest.MockInterceptor
import app.coroutines12.DelayHelper
import ru.telvoro.garlavex.data.network.api.RestApi
import ru.telvoro.garlavex.domain.entity.GarlaVexEntity
import kotlin.time.Duration.Companion.milliseconds

class MockRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    /**
     * run only groups the two steps; the result and inferred return type come from the delegated
     * call.
     */
    override suspend fun getFns(value: String?) = run {
        autoTestMocker.registerPathMock(restApi::getFns).respondOk(200, "garlavex_fns.json")
        restApi.getFns(value)
    }

    override suspend fun deleteFns(id: Long) = run {
        autoTestMocker.registerPathMock(restApi::deleteFns).respondError(jsonAssetName = "")
        restApi.deleteFns(id)
    }

    override suspend fun deleteIdentifier(id: Long) = run {
        autoTestMocker.registerPathMock(restApi::deleteIdentifier).respondError(jsonAssetName = "")
        restApi.deleteIdentifier(id)
    }

    override suspend fun getAccrualsByIdentifier(identifiers: List<GarlaVexEntity>) = run {
        // Simulated network latency outside of auto tests
        if (!autoTestMocker.demoMode.isInAutoTest()) {
            DelayHelper.delay(500.milliseconds)
        }
        // Registered after any delay, right before the real call, matching the order used by the
        // other methods.
        autoTestMocker.registerPathMock(restApi::getAccrualsByIdentifier)
            .respondOk(200, "garlavex_accruals.json")
        restApi.getAccrualsByIdentifier(identifiers)
    }

    override suspend fun removeAccrual(value: String) = run {
        autoTestMocker.registerPathMock(restApi::removeAccrual).respondError(jsonAssetName = "")
        restApi.removeAccrual(value)
    }

    override suspend fun removeAccrualZhku(value: String) = run {
        autoTestMocker.registerPathMock(restApi::removeAccrualZhku).respondError(jsonAssetName = "")
        restApi.removeAccrualZhku(value)
    }
}
