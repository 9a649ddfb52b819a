/*
 * Registers a canned 200 JSON response for getGalroDexInfo, then returns the wrapped RestApi's
 * result.
 */
package vellavio.network

import ru.telvoro.vellavio.data.network.api.RestApi
import app.autotest.MockInterceptor

class MockRestApi(
    val restApi: RestApi,
    val autoTestMocker: MockInterceptor,
) : RestApi {
    /**
     * let ignores the result of the mock chain.
     */
    override suspend fun getGalroDexInfo() = autoTestMocker.registerPathMock(restApi::getGalroDexInfo)
        .respondOk(200, "vellavio_get_subscription_raif_info.json")
        .let { restApi.getGalroDexInfo() }
}
