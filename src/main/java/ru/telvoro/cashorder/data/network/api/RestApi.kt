/*
 * Retrofit interface for the cash endpoints: branch lookup, currencies, cards, ATM limits, branch
 * schedules, order dates and order creation. Every call suspends, so callers must run it from a
 * coroutine. Most calls return parsed bodies and throw on non-success responses, while
 * getToDayOrder and createBranchCashOrder return a Response so callers can inspect the status code
 * and raw body themselves.
 */
package ru.telvoro.cashorder.data.network.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.cashorder.data.network.dto.CurrencyAtmDto
import ru.telvoro.cashorder.data.network.dto.CurrencyDto
import ru.telvoro.cashorder.domain.entity.BranchAmountEntity
import ru.telvoro.cashorder.domain.entity.BranchEntity
import ru.telvoro.cashorder.domain.entity.BranchSchedule
import ru.telvoro.cashorder.domain.entity.OrderAtmEntity
import ru.telvoro.cashorder.domain.entity.OrderDateEntity
import ru.telvoro.cashorder.domain.entity.OrderEntity

interface RestApi {

    /**
     * Amount travels as a String path segment and coordinates as Doubles, all formatted into the
     * URL path rather than the query string.
     */
    @GET("rest/1/cash/branch/available/{currency}/{amount}/{latitude}/{longitude}")
    suspend fun getBranches(
        @Path("currency") currency: String,
        @Path("amount") amount: String,
        @Path("latitude") latitude: Double,
        @Path("longitude") longitude: Double,
    ): List<BranchEntity>

    @GET("rest/1/cash/currency")
    suspend fun getCurrency(): CurrencyDto

    @GET("rest/2/cash/bonus/cards")
    suspend fun cardsV2(): List<Card>

    @GET("rest/2/cash/bonus/claim/today")
    suspend fun getToDayOrder(): Response<ResponseBody>

    @POST("rest/1/cash/order/create")
    suspend fun createBranchCashOrder(@Body order: OrderEntity): Response<Unit>

    /**
     * Declares no return value, so a non-success response surfaces only as an exception from the
     * suspend call.
     */
    @POST("rest/2/cash/bonus/claim/operation/plain")
    suspend fun increaseAtmLimit(@Body orderAtmDto: OrderAtmEntity)

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path segments in
     * the base URL, unlike the other endpoints.
     */
    @GET("/rest/2/cash/bonus/limits")
    suspend fun getAtmCurrencyLimits(): List<CurrencyAtmDto>

    @GET("rest/1/cash/branch/schedule/{branchCode}/{currency}/{amount}")
    suspend fun getBranchSchedule(
        @Path("branchCode") branchId: String,
        @Path("currency") currency: String,
        @Path("amount") amount: String,
    ): List<BranchSchedule>

    @POST("rest/1/cash/order/date")
    suspend fun getOrderDate(@Body orderAmount: BranchAmountEntity): OrderDateEntity
}
