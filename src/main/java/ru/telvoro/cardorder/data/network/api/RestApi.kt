/*
 * Declares the Retrofit endpoints for ordering a debit card: listing open products, fetching the
 * order flow, checking express delivery and requesting an OTP. Each method is a suspend function,
 * so Retrofit runs the call in a coroutine. A failed HTTP status throws instead of returning a
 * value. The paths are relative and resolve against the Retrofit base URL, which must end with a
 * slash.
 */
package ru.telvoro.cardorder.data.network.api

import kotlinx.serialization.json.JsonElement
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.cardorder.data.network.dto.CardDeliveryParamsDto
import ru.telvoro.cardorder.data.network.dto.CardOrderFlowDTO
import ru.telvoro.cardorder.data.network.dto.DebitOpenProductDTO
import ru.telvoro.cardorder.data.network.dto.ExpressDeliveryAvailabilityDto
import ru.telvoro.cardorder.domain.entity.CardOrderEntity
import ru.telvoro.cardorder.domain.entity.ExpressDeliveryEntity

interface RestApi {

    @GET("api/debit-card-order-flow/rest/v1/products/open")
    suspend fun getDebitProducts(): List<DebitOpenProductDTO>

    /**
     * The CardOrderEntity is serialized as the JSON body, and Retrofit allows a body only on
     * methods such as POST, not on GET.
     */
    @POST("api/debit-card-order-flow/rest/v1/products/flow")
    suspend fun getCardOrderFlow(
        @Body getCardOrderFlow: CardOrderEntity,
    ): CardOrderFlowDTO

    /**
     * The response is decoded straight into the domain ExpressDeliveryEntity rather than into a
     * DTO.
     */
    @POST("api/product-delivery-options/api/v1/express-delivery/check")
    suspend fun checkExpressDeliveryAvailability(
        @Body body: ExpressDeliveryAvailabilityDto,
    ): ExpressDeliveryEntity

    @POST("api/debit-card-order/external/otp")
    suspend fun cardOrderOtp(
        @Body request: CardDeliveryParamsDto,
    ): OtpConfirmationResult<Unit>

    /**
     * Posts to the same path as cardOrderOtp but takes a raw JsonElement, so the body can have a
     * shape that CardDeliveryParamsDto does not describe.
     */
    @POST("api/debit-card-order/external/otp")
    suspend fun cardOrderGenericOtp(
        @Body request: JsonElement,
    ): OtpConfirmationResult<Unit>
}
