/*
 * Retrofit endpoints for the application flow and form, signing with or without withdrawal, bank
 * lookup and commission. As suspend calls, they return decoded bodies and throw HttpException on
 * non-2xx responses.
 */
package ru.telvoro.jalnorix.data.network.api

import java.math.BigDecimal
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telvoro.jalnorix.domain.entity.ApplicationFlowEntity
import ru.telvoro.jalnorix.domain.entity.ApplicationFormEntity
import ru.telvoro.jalnorix.domain.entity.SearchResultEntity
import ru.telvoro.jalnorix.domain.entity.TransferCommissionEntity
import ru.telvoro.jalnorix.domain.entity.WithdrawalRequestEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RestApi {

    @GET("api/aml-processor/rest/1/application/flow")
    suspend fun getApplicationFlow(): ApplicationFlowEntity

    @GET("api/aml-processor/rest/2/application/form")
    suspend fun getApplicationForm(@Query("type") type: String): ApplicationFormEntity

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path in the
     * base URL is dropped. leaveMoney is sent as true or false.
     */
    @POST("/api/aml-processor/rest/1/application/sign/no-withdrawal")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    suspend fun signNoWithDrawal(@Query("leaveMoney") leaveMoney: Boolean): OtpConfirmationResult<Unit>

    /**
     * The same fixed header is sent here, and the withdrawal details go as the serialized request
     * body.
     */
    @POST("/api/aml-processor/rest/1/application/sign/with-withdrawal")
    @Headers("X-Internal-Otp-Configs-Close-On-Success:true")
    suspend fun signWithDrawal(@Body body: WithdrawalRequestEntity): OtpConfirmationResult<Unit>

    /**
     * Looks up banks by BIC only and returns a list of matches.
     */
    @GET("/api/aml-withdrawal/rest/1/banks")
    suspend fun getRequisitesBanks(@Query("bic") bic: String): List<SearchResultEntity>

    /**
     * Returns a commission quote; amount, bic and cba are all sent as query parameters.
     */
    @GET("/api/aml-withdrawal/rest/1/commission")
    suspend fun getTransferCommission(
        @Query("amount") amount: BigDecimal,
        @Query("bic") bic: String,
        @Query("cba") cba: String,
    ): TransferCommissionEntity
}
