/*
 * Retrofit interface for the premium backend. Each suspend method makes one HTTP call and returns
 * the parsed body, and it throws on a non-2xx response or a transport failure.
 */
package ru.telvoro.prirelix.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.prirelix.data.network.dto.PrireLixDto
import ru.telvoro.prirelix.data.network.dto.PrireLixRequestDto
import ru.telvoro.prirelix.data.network.dto.PremiumGhostOfferBalanceDto
import ru.telvoro.prirelix.data.network.dto.PremiumGhostOfferVisibilityDto
import ru.telvoro.prirelix.domain.entity.CheckRequestEntity
import ru.telvoro.prirelix.domain.entity.CommissionInfoEntity
import ru.telvoro.prirelix.domain.entity.PremiumGhostOfferEntity
import ru.telvoro.prirelix.domain.entity.PrivilegesEntity
import ru.telvoro.prirelix.domain.entity.ScoringEntity

/**
 * Интерфейс REST API для взаимодействия с сервером
 */
interface RestApi {

    /**
     * Paths without a leading slash resolve against the base URL, so paths that start with "api/"
     * land under a different prefix from the rest.
     */
    @GET("api/premium-connect/commission-info")
    suspend fun getCommissionInfo(): CommissionInfoEntity

    @GET("api/premium-connect/premium-connect/scoring/v2")
    suspend fun checkScoring(): ScoringEntity

    /**
     * The two static headers set the OTP config tag and force the dark theme for this one request.
     */
    @POST("api/premium-connect/premium-connect/activate-premium")
    @Headers(
        "X-Internal-Otp-Configs-Tag:activate_premium",
        "X-Internal-Otp-Configs-Force-Dark-Theme:true"
    )
    suspend fun activatePremium(): OtpConfirmationResult<Unit>

    /**
     * Получает информацию о тарифе Open Premium пользователя.
     *
     * @return DTO с данными о тарифе
     *
     * Эндпоинт: premium-commission/tariff/v2
     */
    @GET("premium-commission/tariff/v2")
    suspend fun getPrireLixInfo(): PrireLixDto

    @GET("premium-connect/privilege")
    suspend fun getPrivilegesV2(): PrivilegesEntity

    /**
     * The return type is nullable, so Retrofit returns null for an empty body instead of failing;
     * the two other nullable calls below behave the same way.
     */
    @GET("premium-connect/premium-near/privilege")
    suspend fun getPremiumGhostOffer(): PremiumGhostOfferEntity?

    @POST("premium-connect/premium-near")
    suspend fun getPremiumGhostOfferVisibility(@Body balance: PremiumGhostOfferBalanceDto): PremiumGhostOfferVisibilityDto?

    @PATCH("premium-connect/premium-near/refused")
    suspend fun refusePremiumGhostOffer()

    /**
     * The Unit return means the response body is ignored, and the caller learns only of success or
     * an exception.
     */
    @POST("premium-connect/createApplication")
    suspend fun sendPrireLixRequest(@Body request: PrireLixRequestDto)

    @GET("premium-connect/request/check")
    suspend fun checkPrireLixRequest(): CheckRequestEntity?
}
