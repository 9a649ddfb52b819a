/*
 * Retrofit interface for the payment-service REST endpoints. One GET fetches accounts by provider
 * id, and POSTs send request bodies for limit, commission, transfer and the first and next step
 * forms. Every call suspends. Calls that return the body type directly throw on a non-2xx status,
 * while the two step-form calls return Response.
 */
package ru.telvoro.a3payment.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telvoro.a3payment.data.network.dto.CommissionDto
import ru.telvoro.a3payment.data.network.dto.FirstStepRequestDto
import ru.telvoro.a3payment.data.network.dto.GetCommissionDto
import ru.telvoro.a3payment.data.network.dto.LimitRequestDto
import ru.telvoro.a3payment.data.network.dto.NextStepRequestDto
import ru.telvoro.a3payment.data.network.dto.TransferInitDto
import ru.telvoro.a3payment.domain.entity.A3LimitsEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import vq.x0_2

interface RestApi {

    /**
     * providerId is sent as a query parameter; for example, 5 yields accounts?providerId=5
     * relative to the base URL.
     */
    @GET("rest/1/payment-service/accounts")
    suspend fun getAccounts(@Query("providerId") providerId: Int): List<Account>

    @POST("rest/1/payment-service/limit")
    suspend fun getLimit(
        @Body limitRequestDto: LimitRequestDto,
    ): A3LimitsEntity

    /**
     * Unlike the other paths, this one ends with a slash, and Retrofit sends it as written.
     */
    @POST("rest/1/payment-service/commission/")
    suspend fun getCommission(
        @Body getCommissionDto: GetCommissionDto,
    ): CommissionDto

    /**
     * The transfer result comes wrapped in OtpConfirmationResult with a Unit payload.
     */
    @POST("rest/1/payment-service/operation")
    suspend fun transfer(
        @Body transferInitDto: TransferInitDto,
    ): OtpConfirmationResult<Unit>

    /**
     * Because the call returns Response, a non-2xx status does not throw, so the caller must check
     * isSuccessful and the body.
     */
    @POST("rest/1/payment-service/first-step")
    suspend fun getFirstStepForm(
        @Body firstStepRequestDto: FirstStepRequestDto,
    ): Response<x0_2>

    @POST("rest/1/payment-service/next-step")
    suspend fun getNextStepForm(
        @Body nextStepRequestDto: NextStepRequestDto,
    ): Response<x0_2>
}
