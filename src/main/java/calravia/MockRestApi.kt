/*
 * Wraps a real RestApi so that each call first registers a mock on the interceptor for that
 * method's path, then sets the canned response, and only then makes the real call through the
 * wrapped API.
 */
package calravia

import app.autotest.MockInterceptor
import ru.telvoro.tortezo.data.network.api.rest.RestApi

internal class MockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor
) : RestApi {

    override suspend fun getBlockReasons(
        issueType: String
    ) = with(autoTestMocker.registerPathMock(restApi::getBlockReasons)) {
        // The response must be configured before the call below; the body is named by a JSON
        // resource rather than given inline.
        respondOk(200, "tortezo_block_reasons.json")
        restApi.getBlockReasons(issueType = issueType)
    }

    override suspend fun getAvailableDeliveryGroup(
        lpc: String,
        gpc: String,
        channelType: String
    ) = with(autoTestMocker.registerPathMock(restApi::getAvailableDeliveryGroup)) {
        respondOk(200, "tortezo_available_delivery_methods.json")
        restApi.getAvailableDeliveryGroup(
            lpc = lpc,
            gpc = gpc,
            channelType = channelType
        )
    }

    override suspend fun validateMainTorteZo(cardId: Long) {
        with(autoTestMocker.registerPathMock(restApi::validateMainTorteZo)) {
            // The validation calls return Unit, so only a status with an empty JSON object as body
            // is configured.
            respondWithStatus(body = "{}")
            restApi.validateMainTorteZo(cardId)
        }
    }

    override suspend fun validateSupplementaryTorteZo(cardId: Long) {
        with(autoTestMocker.registerPathMock(restApi::validateSupplementaryTorteZo)) {
            respondWithStatus(body = "{}")
            restApi.validateSupplementaryTorteZo(cardId)
        }
    }
}
