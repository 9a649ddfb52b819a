/*
 * Retrofit interface for the premium commission, privilege, digest, lounge and premium disconnect
 * endpoints. Every method is a suspend function, so Retrofit returns the deserialized body
 * directly and throws on a non-2xx response instead of handing it back. Paths have no leading
 * slash, so each one resolves relative to the base URL of the Retrofit instance, including any
 * path that URL carries.
 */
package ru.telvoro.privilege.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.premiumcommon.domain.entity.PrivilegeItemEntity
import ru.telvoro.privilege.data.network.dto.DigestHasUpdateDto
import ru.telvoro.privilege.data.network.dto.DisconnectSurveyResultDto
import ru.telvoro.privilege.data.network.dto.PrivilegesCounterDto
import ru.telvoro.privilege.domain.entity.CommissionEntity
import ru.telvoro.privilege.domain.entity.ConditionDescriptionV2Entity
import ru.telvoro.privilege.domain.entity.DigestEntity
import ru.telvoro.privilege.domain.entity.DigestWidgetEntity
import ru.telvoro.privilege.domain.entity.DisconnectBenefitChangesEntity
import ru.telvoro.privilege.domain.entity.DisconnectSurveyEntity
import ru.telvoro.privilege.domain.entity.PayrollPrivilegesEntity
import ru.telvoro.privilege.domain.entity.PayrollTariffInfoEntity
import ru.telvoro.privilege.domain.entity.TariffInfoEntity

interface RestApi {

    @GET("premium-commission/banner")
    suspend fun getBanner(): TariffInfoEntity

    @GET("premium-commission/base/v2/calculation")
    suspend fun getPremiumCommission(): CommissionEntity

    /**
     * Both arguments are sent as query parameters; for example, condition a and month b produce
     * ?condition=a&month=b on the request URL.
     */
    @GET("premium-commission/condition/v2/description")
    suspend fun getConditionDescriptionV2(
        @Query("condition") condition: String,
        @Query("month") month: String,
    ): ConditionDescriptionV2Entity

    @GET("api/rmcp-privilege/rest/2/privilege")
    suspend fun getPrivileges(): List<PrivilegeItemEntity>

    @GET("rest/1/privilege/certificate")
    suspend fun getPayrollPrivileges(): PayrollPrivilegesEntity

    @GET("api/lounge/rest/1/lounge/visits")
    suspend fun getPayrollTariffInfo(): PayrollTariffInfoEntity

    @GET("api/rmcp-privilege/counter")
    suspend fun getPrivilegesCounter(): PrivilegesCounterDto

    @GET("api/premium-digest/list")
    suspend fun getDigest(): DigestEntity

    @GET("api/premium-digest/has-updates")
    suspend fun isDigestHasUpdates(): DigestHasUpdateDto

    @GET("api/premium-digest/entry-point")
    suspend fun getDigestWidget(): DigestWidgetEntity

    /**
     * The trailing slash is part of the path and is sent exactly as written.
     */
    @GET("api/premium-disconnect/deactivate-premium/benefits-changes/")
    suspend fun getDisconnectBenefitChanges(): DisconnectBenefitChangesEntity

    @GET("api/premium-disconnect/deactivate-premium/survey/options")
    suspend fun getDisconnectPremiumSurvey(): DisconnectSurveyEntity

    /**
     * The body is serialized by the converter configured on the Retrofit instance, and the Unit
     * return gives the caller nothing back.
     */
    @POST("api/premium-disconnect/deactivate-premium/survey/result")
    suspend fun saveDisconnectPremiumSurveyResult(@Body surveyResult: DisconnectSurveyResultDto)

    /**
     * These static headers are attached to every disconnect request, and the result wraps Unit in
     * OtpConfirmationResult.
     */
    @Headers(
        "X-Internal-Otp-Configs-Tag:deactivate_premium",
        "X-Internal-Otp-Configs-Force-Dark-Theme:true",
    )
    @POST("api/premium-disconnect/deactivate-premium")
    suspend fun disconnectPremium(): OtpConfirmationResult<Unit>

    /**
     * This is the same header pair as disconnectPremium, with the tag value set to
     * restore_premium.
     */
    @Headers(
        "X-Internal-Otp-Configs-Tag:restore_premium",
        "X-Internal-Otp-Configs-Force-Dark-Theme:true",
    )
    @POST("api/premium-connect/activate-premium/after-deactivate")
    suspend fun restorePremium(): OtpConfirmationResult<Unit>
}
