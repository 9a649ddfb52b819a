/*
 * Wraps a RestApi so that each call first registers a canned 200 response for its endpoint with
 * the MockInterceptor, then makes the real call, which the interceptor can answer from the named
 * JSON file.
 */
package app.storefront.mock

import app.autotest.MockInterceptor
import ru.telvoro.rcapitalstorefrontv2.data.network.api.RestApi

internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getFilters() = run {
        // Registration must come before the call so the mock is in place when the request is sent.
        autoTestMocker.registerPathMock(restApi::getFilters).respondOk(200, "rcstorefront_filters.json")
        restApi.getFilters()
    }

    override suspend fun getProductList() = run {
        // Both product list versions are answered from the same JSON file.
        autoTestMocker.registerPathMock(restApi::getProductList)
            .respondOk(200, "rcstorefront_product_list.json")
        restApi.getProductList()
    }

    override suspend fun getProductListV2() = run {
        autoTestMocker.registerPathMock(restApi::getProductListV2)
            .respondOk(200, "rcstorefront_product_list.json")
        restApi.getProductListV2()
    }
}
