/*
 * Retrofit interface for installment endpoints. The POST calls send a serialized DTO body for
 * availability, options, option details and text, and a GET fetches benefits. Each call suspends
 * and returns the decoded entity, and Retrofit throws on a non-success response.
 */
package ru.telvoro.qualetra.data.network.api.ldp

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.qualetra.data.network.dto.AvailabilityDto
import ru.telvoro.qualetra.data.network.dto.OptionsDetailsDto
import ru.telvoro.qualetra.data.network.dto.OptionsDetailsDtoV3
import ru.telvoro.qualetra.data.network.dto.OptionsDto
import ru.telvoro.qualetra.data.network.dto.TextDto
import ru.telvoro.qualetra.domain.entity.BenefitsEntity
import ru.telvoro.qualetra.domain.entity.DescriptionEntity
import ru.telvoro.qualetra.domain.entity.OptionsDetailsEntity
import ru.telvoro.qualetra.domain.entity.OptionsDetailsEntityV3
import ru.telvoro.qualetra.domain.entity.OptionsEntity
import ru.telvoro.qualetra.domain.entity.ProfileEntity

interface LdpInstallmentRestApi {

    /**
     * Availability is under the agreement service path, while every other call here uses the
     * instalment service path.
     */
    @POST("api/ldp-cc-agreement/ronline/v1.0/account/instalment/availability")
    suspend fun getInstallmentAvailability(
        @Body cba: AvailabilityDto,
    ): ProfileEntity

    @POST("api/ldp-cc-instalment/ronline/v3.0/instalment/options")
    suspend fun getInstallmentOptions(
        @Body instalmentProfile: OptionsDto
    ): OptionsEntity

    /**
     * Two versions of option details exist. v2 takes OptionsDetailsDto and v3 takes
     * OptionsDetailsDtoV3, and each has its own response entity.
     */
    @POST("api/ldp-cc-instalment/ronline/v2.0/instalment/options/details")
    suspend fun getInstallmentOptionsDetails(
        @Body optionsDetailsDto: OptionsDetailsDto
    ): OptionsDetailsEntity

    @POST("api/ldp-cc-instalment/ronline/v3.0/instalment/options/details")
    suspend fun getInstallmentOptionsDetailsV3(
        @Body optionsDetailsDto: OptionsDetailsDtoV3
    ): OptionsDetailsEntityV3

    @POST("api/ldp-cc-instalment/ronline/v2.0/instalment/text")
    suspend fun getInstallmentText(
        @Body serno: TextDto
    ): DescriptionEntity

    /**
     * The only GET here; it sends no body.
     */
    @GET("api/ldp-cc-instalment/ronline/v3.0/instalment/text/benefits")
    suspend fun getInstallmentBenefits(): BenefitsEntity
}
