/*
 * Retrofit endpoints for account client transfer limits, where create, read, change and delete
 * share one base path and change and delete address a limit by id.
 */
package ru.telvoro.zaldemex.data.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.zaldemex.data.network.dto.ChangeLimitRequestDto
import ru.telvoro.zaldemex.data.network.dto.CreateLimitRequestDto
import ru.telvoro.zaldemex.domain.entity.LimitsEntity

interface RestApi {

    @POST("api/transfer-limits/limits/account-client-limits")
    suspend fun createLimit(@Body request: CreateLimitRequestDto): OtpConfirmationResult<Unit>

    /**
     * Unlike create, change and delete, this returns LimitsEntity directly rather than an
     * OtpConfirmationResult.
     */
    @GET("api/transfer-limits/limits/account-client-limits")
    suspend fun getLimits(): LimitsEntity

    /**
     * The limitId argument fills the {limitId} path segment.
     */
    @PUT("api/transfer-limits/limits/account-client-limits/{limitId}")
    suspend fun changeLimit(@Path("limitId") limitId: Long, @Body request: ChangeLimitRequestDto): OtpConfirmationResult<Unit>

    @DELETE("api/transfer-limits/limits/account-client-limits/{limitId}")
    suspend fun deleteLimit(@Path("limitId") limitId: Long): OtpConfirmationResult<Unit>
}
