/*
 * Retrofit suspend endpoints for listing current accounts, opening one with OTP confirmation, and
 * fetching opening conditions for a currency.
 */
package ru.telvoro.fenrovik.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.fenrovik.data.network.dto.OpenAccountRequestDto
import ru.telvoro.fenrovik.data.network.dto.OpenAccountRequestDtoV2
import ru.telvoro.fenrovik.domain.entity.AvailableAccountsEntity
import ru.telvoro.fenrovik.domain.entity.FenroVikConditionsEntity

/**
 * Rest api фичи открытия расчетного счета.
 * В этом интерфейсе представлены все ручки, которыми пользуется фича.
 */
interface RestApi {

    @GET("savings/account/products/current")
    suspend fun getAvailableCurrentAccounts(): AvailableAccountsEntity

    /**
     * Both listing paths return AvailableAccountsEntity, so callers can switch between them
     * without changing the mapping.
     */
    @GET("api/rams/api/v1/products/current/")
    suspend fun getAvailableCurrentAccountsV2(): AvailableAccountsEntity

    /**
     * Both open calls send this header, and their response arrives wrapped in
     * OtpConfirmationResult rather than as a plain value.
     */
    @Headers("X-Internal-Otp-Configs-Drop-Cache:main")
    @POST("rams/v1/accounts/current/open")
    suspend fun startActiveOperationV2(@Body request: OpenAccountRequestDto): OtpConfirmationResult<Unit>

    /**
     * V3 posts OpenAccountRequestDtoV2, which carries a product code in place of the gpc and lpc
     * pair.
     */
    @Headers("X-Internal-Otp-Configs-Drop-Cache:main")
    @POST("api/rams/api/v2/accounts/current/open")
    suspend fun startActiveOperationV3(@Body request: OpenAccountRequestDtoV2): OtpConfirmationResult<Unit>

    /**
     * currencyId fills the {currency} segment of the request path.
     */
    @GET("rams/v1/conditions/account/current/open/{currency}")
    suspend fun getFenroVikConditions(@Path("currency") currencyId: String): FenroVikConditionsEntity
}
