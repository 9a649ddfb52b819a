/*
 * Declares the Retrofit calls for closing a deposit, and each one must be called from a coroutine
 * because it is suspending. The two GET calls take the deal number as a path segment. The POST
 * call sends the deposit id in a serialized body, and its reply is wrapped in an
 * OtpConfirmationResult.
 */
package ru.telvoro.valvolio.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.valvolio.data.network.dto.CloseDepositRequestDto
import ru.telvoro.valvolio.data.network.dto.DealClosingInfo
import ru.telvoro.valvolio.data.network.dto.DealClosingStatus

interface RestApi {
    /**
     * Retrofit puts the Long deal number into the {depositDealNumber} path segment.
     */
    @GET("rest/2/deposit/deal/closing/{depositDealNumber}/info")
    suspend fun getDealClosingInfo(
        @Path("depositDealNumber") depositDealNumber: Long,
    ): DealClosingInfo


    @GET("rest/2/deposit/deal/closing/{depositDealNumber}/status")
    suspend fun getDealClosingStatus(
        @Path("depositDealNumber") depositDealNumber: Long,
    ): DealClosingStatus

    /**
     * This path has no rest/2 prefix and names the deposit only in the request body.
     */
    @POST("api/depms/ro/v1/deposits/terminate")
    suspend fun closeDeposit(
        @Body request: CloseDepositRequestDto,
    ): OtpConfirmationResult<Unit>
}
