/*
 * Wraps a RestApi so that each call first registers a 200 mock response for its endpoint with the
 * mock interceptor, backed by a named JSON file. It then delegates to the real API, whose request
 * meets the registered mock.
 */
package app.talnenor.demo

import app.autotest.MockInterceptor
import app.network.http.HttpMethod
import ru.telvoro.talnenor.data.network.api.RestApi

internal class AutoTestRestApi(
    private val autoTestMocker: MockInterceptor,
    private val restApi: RestApi
) : RestApi {

    /**
     * Registration must happen before the delegated call so the mock already exists when the
     * request is sent.
     */
    override suspend fun getActivePushDevice(token: String) = run {
        autoTestMocker
            .createRequestMock(HttpMethod.GET, "api/push-device/api/token/device")
            .respondOk(200, "talnenor_active_push_device.json")

        restApi.getActivePushDevice(token)
    }

    override suspend fun getCardsWithSubscriptions() = run {
        autoTestMocker
            .createRequestMock(HttpMethod.GET, "api/client-subscription/notification/subscription")
            .respondOk(200, "talnenor_cards_with_subscription_v1.json")

        restApi.getCardsWithSubscriptions()
    }
}
