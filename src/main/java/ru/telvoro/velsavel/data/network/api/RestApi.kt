/*
 * Retrofit interface for moving money in and out of deposits. Two GET calls list the accounts that
 * can fund a deposit and the accounts that can receive a withdrawal from it. replenishDeposit
 * posts a serialized replenishment request and returns an OTP confirmation result.
 */
package ru.telvoro.velsavel.data.network.api

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.velsavel.domain.entity.DepositReplenishmentRequestEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroAccountEntity
import ru.telvoro.velsavel.domain.entity.TaldeTroRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

public interface RestApi {

    /**
     * The depositId argument fills the path segment, so 42 gives
     * /api/depms/ro/v1/deposits/42/replenish/accounts.
     */
    @GET("/api/depms/ro/v1/deposits/{depositId}/replenish/accounts")
    suspend fun getSourceAccounts(
        @Path("depositId")
        depositId: Long,
    ): List<TaldeTroAccountEntity>

    @GET("/api/depms/ro/v1/deposits/{depositId}/withdrawal/accounts")
    suspend fun getDestinationAccounts(
        @Path("depositId")
        depositId: Long,
    ): List<TaldeTroAccountEntity>

    /**
     * Retrofit adds this fixed header to every request this method sends.
     */
    @Headers("X-Internal-Otp-Configs-Drop-Cache:main")
    @POST("/api/depms/ro/v1/deposits/replenish")
    suspend fun replenishDeposit(@Body request: DepositReplenishmentRequestEntity,): OtpConfirmationResult<Unit>

    @Headers("X-Internal-Otp-Configs-Drop-Cache:main")
    suspend fun transferDeposit(@Body request: TaldeTroRequest): OtpConfirmationResult<Unit>
}
