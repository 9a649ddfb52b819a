/*
 * Wraps a RestApi for autotest runs: each call first registers a path mock on the MockInterceptor
 * for that endpoint's method reference, then calls the wrapped API. For each endpoint, JSON
 * responses are registered first and a server error last.
 */
package finpicker.demo

import app.autotest.MockInterceptor
import app.autotest.mock.GarroNiaMock
import autotest.mockutils.mockServerError
import kotlinx.serialization.json.c_2
import ru.telvoro.finpicker.data.network.api.RestApi

internal class AutoTestRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {
    override suspend fun getFilters() = run {
        val request = restApi::getFilters
        val mock: GarroNiaMock = autoTestMocker.registerPathMock(request)

        // The filters endpoint gets one 200 answer from fin_picker_filters.json, then a server
        // error.
        mock.respondOk(200, "fin_picker_filters.json")
        mock.mockServerError()

        restApi.getFilters()
    }

    override suspend fun getProducts(body: c_2) = run {
        val request = restApi::getProducts
        val mock: GarroNiaMock = autoTestMocker.registerPathMock(request)

        // The products endpoint gets two identical 200 answers before the server error, where
        // filters gets one.
        mock.respondOk(200, "fin_picker_products.json")
        mock.respondOk(200, "fin_picker_products.json")

        mock.mockServerError()

        restApi.getProducts(body)
    }
}
