/*
 * Wraps a RestApi so that each provider-by-category request first registers a canned response and
 * then goes through the wrapped API.
 */
package paymentproviders.autotest

import app.autotest.MockInterceptor
import java.net.HttpURLConnection
import ru.telvoro.paymentproviders.data.network.api.RestApi
import ru.telvoro.paymentproviders.data.network.dto.PaymentProvidersDto

class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    /**
     * On every call, a 200 response from the asset "paymentproviders_providers.json" is registered
     * for this method before delegating.
     */
    override suspend fun getPaymentOnlineProviderByCategoryV2(category: String, params: Map<String, String>): PaymentProvidersDto? =
        autoTestMocker.registerPathMock(
            method = restApi::getPaymentOnlineProviderByCategoryV2
        ).respondOk(
            statusCode = HttpURLConnection.HTTP_OK,
            jsonAssetName = "paymentproviders_providers.json"
        ).let {
            // let ignores the result of the registration chain. category and params go unchanged
            // to the real API.
            restApi.getPaymentOnlineProviderByCategoryV2(category, params)
        }
}
