/*
 * Declares the trading HTTP endpoints as Retrofit suspend calls: session check and signing, order
 * form, commission, and order create, count, cancel, list and details. Each call suspends until
 * the response arrives and returns the decoded body, and a non-success response comes back as an
 * exception thrown by Retrofit.
 */
package ru.telvoro.brinenor.data.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.elrarix.domain.entity.BrokerOrderSide
import ru.telvoro.brinenor.data.network.dto.CheckTradingSessionDto
import ru.telvoro.brinenor.data.network.dto.OrderFormDto
import ru.telvoro.brinenor.domain.entity.BrokerOrderDetailsEntity
import ru.telvoro.brinenor.domain.entity.CommissionEntity
import ru.telvoro.brinenor.domain.entity.OrderCreationDataEntity
import ru.telvoro.brinenor.domain.entity.OrderV2Entity
import ru.telvoro.brinenor.domain.entity.OrdersCountEntity
import ru.telvoro.brinenor.domain.entity.OrdersCountParamsEntity
import ru.telvoro.brinenor.domain.entity.CylaFenOrderDetailsEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RestApi {

    @POST(value = "brokerage/trading/rest/v1/commission")
    suspend fun calcCommission(@Body params: OrderCreationDataEntity): CommissionEntity

    /**
     * Returns Unit, so the response body is not read, and only success or an exception tells the
     * caller how the call went.
     */
    @DELETE(value = "brokerage/trading/rest/v1/order/{id}")
    suspend fun cancelOrder(@Path("id") id: String)

    @GET(value = "brokerage/tradingsession/rest/v2/session/check")
    suspend fun checkTradingSession(): CheckTradingSessionDto

    @POST(value = "brokerage/trading/rest/v1/order")
    suspend fun createOrder(@Body params: OrderCreationDataEntity)

    /**
     * When status is null, Retrofit leaves the status query out, so the request goes with no
     * status parameter.
     */
    @GET(value = "cylafen/rinvest/api/v1/order")
    suspend fun getAggregatedOrders(@Query("status") status: String?): List<OrderV2Entity>

    /**
     * A leading slash resolves this path from the host root and drops any path in the base URL,
     * unlike the relative paths above.
     */
    @GET(value = "/brokerage/trading/rest/v4/order/{orderId}")
    suspend fun getBrokerOrderDetails(@Path("orderId") id: String): BrokerOrderDetailsEntity

    @GET(value = "brokerage/trading/rest/v2/order/form")
    suspend fun getOrderFormV2(
        @Query("class_code") classCode: String,
        @Query("instrument_code") instrumentCode: String,
        @Query("side") side: BrokerOrderSide,
    ): OrderFormDto

    @POST(value = "brokerage/trading/rest/v1/order/count")
    suspend fun getOrdersCount(@Body params: OrdersCountParamsEntity): OrdersCountEntity

    /**
     * Also begins with a slash, so it too resolves from the host root.
     */
    @GET("/brokerage/cylafen/api/rinvest/v1/history/orders/{orderId}")
    suspend fun getCylaFenOrderDetails(@Path("orderId") id: String): CylaFenOrderDetailsEntity

    /**
     * The mode string travels as the X-Internal-Otp-Configs-Open-Mode header, and the reply comes
     * wrapped in OtpConfirmationResult rather than as plain Unit.
     */
    @POST(value = "brokerage/tradingsession/rest/v2/session")
    suspend fun signTradingSession(@Header("X-Internal-Otp-Configs-Open-Mode") mode: String): OtpConfirmationResult<Unit>

}
