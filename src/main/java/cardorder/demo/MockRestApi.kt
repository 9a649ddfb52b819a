/*
 * Each method registers a status code and a JSON file for its endpoint with the MockInterceptor,
 * then calls the wrapped RestApi with the same arguments and returns that result. Registration
 * happens again on every call, not once up front.
 */
package cardorder.demo

import app.autotest.MockInterceptor
import kotlinx.serialization.json.JsonElement
import ru.telvoro.cardorder.data.network.api.RestApi
import ru.telvoro.cardorder.data.network.dto.CardDeliveryParamsDto
import ru.telvoro.cardorder.data.network.dto.ExpressDeliveryAvailabilityDto
import ru.telvoro.cardorder.domain.entity.CardOrderEntity

// Registers a canned response for each endpoint before delegating the call.
class MockRestApi(
    private val restApi: RestApi,
    private val autoTestMocker: MockInterceptor,
) : RestApi {

    /**
     * Registers status 403 with card_order_active_operation.json. cardOrderGenericOtp registers
     * the same pair.
     */
    override suspend fun cardOrderOtp(body: CardDeliveryParamsDto) = run {
        // The endpoint is identified by a function reference bound to the wrapped restApi, not by
        // a URL string.
        val path = restApi::cardOrderOtp
        autoTestMocker.registerPathMock(path).respondOk(403, "card_order_active_operation.json")
        restApi.cardOrderOtp(body)
    }

    /**
     * Registers status 200 with express_delivery_check.json before the real request is made.
     */
    override suspend fun checkExpressDeliveryAvailability(
        body: ExpressDeliveryAvailabilityDto,
    ) = run {
        val path = restApi::checkExpressDeliveryAvailability
        autoTestMocker.registerPathMock(path).respondOk(200, "express_delivery_check.json")
        restApi.checkExpressDeliveryAvailability(body)
    }

    override suspend fun cardOrderGenericOtp(body: JsonElement) = run {
        val path = restApi::cardOrderGenericOtp
        autoTestMocker.registerPathMock(path).respondOk(403, "card_order_active_operation.json")
        restApi.cardOrderGenericOtp(body)
    }

    override suspend fun getCardOrderFlow(body: CardOrderEntity) = run {
        val path = restApi::getCardOrderFlow
        autoTestMocker.registerPathMock(path).respondOk(200, "card_order_flow.json")
        restApi.getCardOrderFlow(body)
    }

    /**
     * Takes no body, but follows the same steps: register status 200 with
     * open_debit_products.json, then delegate.
     */
    override suspend fun getDebitProducts() = run {
        val path = restApi::getDebitProducts
        autoTestMocker.registerPathMock(path).respondOk(200, "open_debit_products.json")
        restApi.getDebitProducts()
    }
}
