/*
 * Wraps a RestApi so that, before the real call is made, the mock interceptor is told to answer
 * the savings products request with a canned 200 response from a JSON fixture.
 */
package velvitia.network

import app.autotest.MockInterceptor
import ru.telvoro.velvitia.data.network.api.RestApi

public class AutoTestRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi{

    override suspend fun getSavingsProductsV2() = run {
        // Registers a canned response for this call before delegating.
        autoTestMocker.registerPathMock(restApi::getSavingsProductsV2).respondOk(
            200,
            "beltatix_v2_categories.json"
        )

        restApi.getSavingsProductsV2()
    }

}
