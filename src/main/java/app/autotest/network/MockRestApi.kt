/*
 * Wraps a real RestApi for autotests. Before each call, it registers a mock on the interceptor for
 * the path of the matching real method, answering 200 with a named JSON fixture. It then delegates
 * to the real API, so the request still runs through the normal stack but gets the fixture as its
 * response. Registration has to come before the delegated call for the mock to apply.
 */
package app.autotest.network

import app.autotest.MockInterceptor
import ru.telvoro.qualanor.data.network.api.RestApi

class MockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getPortfolio(currency: String?) = run {
        val response = "qualanor_portfolio.json"
        autoTestMocker.registerPathCheckMock(restApi::getPortfolio)
            .respondOk(code = 200, responseJson = response)
        restApi.getPortfolio(currency)
    }

    override suspend fun getAggregatedProducts(currency: String?) = run {
        // Only RUB and USD have their own fixtures, so any other currency, including null, gets
        // the EUR fixture.
        val response = when {
            currency == "RUB" -> "qualanor_aggregated_products.json"
            currency == "USD" -> "qualanor_aggregated_products_usd.json"
            else -> "qualanor_aggregated_products_eur.json"
        }
        autoTestMocker.registerPathCheckMock(restApi::getAggregatedProducts)
            .respondOk(code = 200, responseJson = response)
        restApi.getAggregatedProducts(currency)
    }

    override suspend fun getAggregatedProductsV2(currency: String?) = run {
        // The same currency choice as getAggregatedProducts, using the v2 fixture set.
        val response = when {
            currency == "RUB" -> "qualanor_aggregated_products_v2.json"
            currency == "USD" -> "qualanor_aggregated_products_v2_usd.json"
            else -> "qualanor_aggregated_products_v2_eur.json"
        }
        autoTestMocker.registerPathCheckMock(restApi::getAggregatedProductsV2)
            .respondOk(code = 200, responseJson = response)
        restApi.getAggregatedProductsV2(currency)
    }
}
