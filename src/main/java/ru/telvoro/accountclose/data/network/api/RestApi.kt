/*
 * Declares Retrofit suspend endpoints for closing accounts: cards by account id, OTP-confirmed
 * close requests for saving and current accounts, close-status queries and a pre-close check of a
 * current account. Most calls are keyed by the cba string.
 */
package ru.telvoro.accountclose.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telvoro.accountclose.data.network.dto.AccountCloseCurrentLastDto
import ru.telvoro.accountclose.data.network.dto.SavingAccountClosingRequestDto
import ru.telvoro.accountclose.domain.entity.CurrentAccountClosingRequestDto
import ru.telvoro.accountclose.domain.entity.ValidateCurrentAccountEntity
import ru.telvoro.businessmodel.card.Card
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RestApi {

    /**
     * With a leading slash, Retrofit resolves the path from the host root and drops any path in
     * the base URL. Relative paths such as the rams ones are appended to the base URL instead.
     */
    @GET("/rest/2/card")
    suspend fun getAccountCards(
        @Query("accountId") accountId: Long,
    ): List<Card>?

    @Headers(
        "X-Internal-Otp-Configs-Close-On-Success:true",
        "X-Internal-Otp-Configs-Drop-Cache:main"
    )
    @POST("rams/v1/accounts/saving/close")
    suspend fun closeSavingAccount(
        @Body requestDto: SavingAccountClosingRequestDto,
    ): OtpConfirmationResult<Unit>?

    @GET("/savings/2/accounts/status")
    suspend fun getAccountCloseStatus(
        @Query("cba") cba: String
    )

    /**
     * With no declared return type, the call yields Unit: the response body is discarded and the
     * call only completes or throws.
     */
    @GET("rams/v1/accounts/status")
    suspend fun getAccountCloseStatusRams(
        @Query("cba") cba: String
    )

    /**
     * These headers are fixed on every close-current call. They match the saving close headers
     * plus a tag.
     */
    @Headers(
        "X-Internal-Otp-Configs-Close-On-Success:true",
        "X-Internal-Otp-Configs-Drop-Cache:main",
        "X-Internal-Otp-Configs-Tag:current_account_closing_tag",
    )
    @POST("rams/v1/accounts/current/close")
    suspend fun closeCurrentAccount(
        @Body dto: CurrentAccountClosingRequestDto,
    ): OtpConfirmationResult<Unit>?

    @POST("/api/rams/api/v1/accounts/current/close/validate")
    suspend fun validateCurrentAccount(@Body requestDto: AccountCloseCurrentLastDto): ValidateCurrentAccountEntity?
}
