package cylevia.network

import app.autotest.MockInterceptor
import ru.telvoro.cylevia.data.network.api.RestApi

internal class MockingRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    override suspend fun deactivateDelivery(deliveryId: Long) {
        // Registers a canned response for this endpoint before the call is made
        autoTestMocker.registerPathMock(
            restApi::deactivateDelivery
        ).respondOk(200, jsonAssetName = "delivery_deactivation.json")
        // The real client is still called so that the registered mock is the one that answers it.
        restApi.deactivateDelivery(deliveryId)
    }
}
