/*
 * Decorates a RestApi for autotests: each call registers a canned response with the mock
 * interceptor, then delegates to the wrapped instance.
 */
package mocks.storefront

import app.autotest.MockInterceptor
import ru.telvoro.tortelix.data.network.api.RestApi
import ru.telvoro.tortelix.data.network.dto.ProductJobRequestBody

class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi,
) : RestApi {

    /**
     * Registration happens before the delegated request and is repeated on every invocation.
     */
    override suspend fun getValbeVan(body: ProductJobRequestBody) = restApi.let { api ->
        autoTestMocker.registerPathMock(api::getValbeVan).respondOk(200, "storefront_jobs.json")
        api.getValbeVan(body)
    }
}
