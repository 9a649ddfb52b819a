/*
 * Declares Retrofit endpoints for brokerage money transfers: online withdrawal, inner transfer,
 * withdrawal client info and tax calculation. All four calls suspend. Each path is resolved
 * against the base URL of the Retrofit instance that creates this interface.
 */
package ru.telvoro.renvinor.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telvoro.elrarix.data.network.dto.MoneyInOutClientInfoDto
import ru.telvoro.renvinor.domain.entity.CalculatedTaxEntity
import ru.telvoro.renvinor.domain.entity.InnerTransferRequestEntity
import ru.telvoro.renvinor.domain.entity.OnlineTransferCreateRequestEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RestApi {
    @POST("brokerage/money-transfer/online-transfer/api/v1/money-out")
    suspend fun withdraw(
        @Body request: OnlineTransferCreateRequestEntity
    ): OtpConfirmationResult<Unit>

    /**
     * With no declared return type, the caller learns only whether the call finished or threw.
     */
    @POST("brokerage/money-transfer/online-transfer/api/v1/inner-transfer")
    suspend fun innerWithdraw(
        @Body request: InnerTransferRequestEntity
    )

    @GET("brokerage/money-transfer/online-transfer/api/v1/money-out/client")
    suspend fun getWithdrawalInfo(): MoneyInOutClientInfoDto

    /**
     * Sends all four arguments as the query parameters iki, market, outAmount and currency, with
     * the amount written from a Double.
     */
    @GET("brokerage/money-transfer/info-result-tax/api/v1/tax-info")
    suspend fun calculateTax(
        @Query("iki") investmentKey: String,
        @Query("market") market: String,
        @Query("outAmount") amount: Double,
        @Query("currency") currency: String,
    ): CalculatedTaxEntity

}
