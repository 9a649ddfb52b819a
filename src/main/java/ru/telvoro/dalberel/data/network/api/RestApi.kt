/*
 * Declares Retrofit endpoints: one POST that submits an OnboardingRequest, and five GETs for
 * client data, documents, tariffs, validation data and a country list. Each method suspends, and
 * no path starts with a slash, so Retrofit appends each path to the base URL.
 */
package ru.telvoro.dalberel.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.telvoro.elrarix.domain.entity.DalbeRelTariff
import ru.telvoro.dalberel.data.network.dto.DocumentDto
import ru.telvoro.dalberel.data.network.dto.OnboardingRequest
import ru.telvoro.dalberel.domain.entity.AccountValidateEntity
import ru.telvoro.dalberel.domain.entity.ClientDataEntity
import ru.telvoro.dalberel.domain.entity.CountryEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RestApi {

    /**
     * These static headers go only with this POST; they set the OTP config tag to
     * broker_onboarding and the auto-focus request to false.
     */
    @Headers(
        "X-Internal-Otp-Configs-Tag:broker_onboarding",
        "X-Internal-Otp-Configs-Auto-Focus-Request:false"
    )
    @POST("brokerage/mf-di-onboarding/api/v1/onboarding")
    suspend fun createOnboardingRequestV2(@Body request: OnboardingRequest): OtpConfirmationResult<Unit>

    @GET("brokerage/rest/register/onboardingRequest/clientData")
    suspend fun getClientData(): ClientDataEntity

    @GET("brokerage/rest/register/onboardingRequest/documents")
    suspend fun getDocuments(): List<DocumentDto>

    /**
     * Tariffs and validation use v2 paths, and the country list sits outside the brokerage prefix.
     */
    @GET("brokerage/rest/v2/register/onboardingRequest/tariffs")
    suspend fun getTariffs(): List<DalbeRelTariff>

    @GET("brokerage/rest/v2/register/onboardingRequest/validate")
    suspend fun getValidationData(): AccountValidateEntity

    @GET("rest/dictionary/country")
    suspend fun getCountriesDictionary(): List<CountryEntity>
}
