/*
 * Retrofit declaration of the total-balance endpoints. Balances can be fetched through a v1 POST
 * with a body or a v2 GET with a query flag, and balance settings can be read and saved. Every
 * method is suspend, so calls must run inside a coroutine. All but getBalanceSettingsV2 return
 * nullable types, so callers must handle null.
 */
package ru.telvoro.balanceV2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telvoro.balanceV2.data.network.dto.BalanceDto
import ru.telvoro.balanceV2.data.network.dto.BalanceRequestDto
import ru.telvoro.balanceV2.data.network.dto.BalanceSettingsRequestDto
import ru.telvoro.balanceV2.domain.entity.BalanceSettingsEntity
import ru.telvoro.core.network.interceptor.LogResponseTime
import vq.x0_2

interface RestApi {

    /**
     * Both balance calls log response time under the same event name; only paramType distinguishes
     * v1 from v2.
     */
    @LogResponseTime(
        eventName = "Req_request_response", paramType = "main_balance"
    )
    @POST("api/retail-total-balance/balance")
    suspend fun getBalances(@Body request: BalanceRequestDto): List<BalanceDto>?

    @LogResponseTime(
        eventName = "Req_request_response", paramType = "main_balance_v2"
    )
    /**
     * v2 sends its only input as a query parameter instead of a body; passing true yields
     * ?applyUserBalanceFilters=true.
     */
    @GET("api/retail-total-balance/v2/balance")
    suspend fun getBalancesV2(
        @Query("applyUserBalanceFilters") applyUserBalanceFilters: Boolean
    ): List<BalanceDto>?

    @GET("api/retail-total-balance/v2/settings")
    suspend fun getBalanceSettingsV2(): List<BalanceSettingsEntity>

    /**
     * The v1 settings read is a POST with a request body, unlike the v2 GET. Saving returns the
     * raw Response, so the HTTP status stays visible, and it accepts null list entries.
     */
    @POST("api/retail-total-balance/settings/get")
    suspend fun getBalanceSettings(@Body request: BalanceSettingsRequestDto): List<BalanceSettingsEntity>?

    @POST("api/retail-total-balance/settings/save")
    suspend fun saveBalanceSettings(@Body settings: List<BalanceSettingsEntity?>): Response<x0_2?>?
}
