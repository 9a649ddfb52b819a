/*
 * Retrofit interface for the instalment services: each suspend method issues one HTTP request to a
 * path relative to the Retrofit base URL. @Body arguments are serialized as the request body, and
 * replies are deserialized straight into domain entities rather than DTOs. A non-2xx reply throws
 * instead of returning.
 */
package ru.telvoro.ccinstallmentv2.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.businessmodel.creditcard.installment.InstallmentAvailabilityEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.ccinstallmentv2.data.network.dto.InstallmentAvailabilityDto
import ru.telvoro.ccinstallmentv2.data.network.dto.OptionDetailsDto
import ru.telvoro.ccinstallmentv2.data.network.dto.OptionsDto
import ru.telvoro.ccinstallmentv2.data.network.dto.TransferAccountsDto
import ru.telvoro.ccinstallmentv2.data.network.dto.TransferDto
import ru.telvoro.ccinstallmentv2.domain.entity.BenefitsEntity
import ru.telvoro.ccinstallmentv2.domain.entity.OptionsDetailsEntity
import ru.telvoro.ccinstallmentv2.domain.entity.OptionsEntity
import ru.telvoro.ccinstallmentv2.domain.entity.TransferAccountsEntity

/**
 * Silences the detekt ComplexInterface rule, which flags interfaces with many members; this one
 * has six.
 */
@Suppress("ComplexInterface")
interface RestApi {

    /**
     * Sends a nullable agreementId and cba, and maps the reply directly onto
     * InstallmentAvailabilityEntity.
     */
    @POST("api/ldp-cc-agreement/ronline/v1.0/agreement/instalment/can-open")
    suspend fun isInstallmentOpeningAvailable(
        @Body installmentAvailabilityDto: InstallmentAvailabilityDto
    ): InstallmentAvailabilityEntity

    /**
     * The only GET here, so it has no request body.
     */
    @GET("api/ldp-cc-instalment/ronline/v3.0/instalment/text/benefits")
    suspend fun getInstallmentBenefits(): BenefitsEntity

    @POST("api/ldp-cc-instalment/ronline/v4.0/instalment/options")
    suspend fun getOptions(@Body dto: OptionsDto): OptionsEntity

    @POST("api/ldp-cc-instalment/ronline/v4.0/instalment/options/details")
    suspend fun getOptionsDetails(@Body dto: OptionDetailsDto): OptionsDetailsEntity

    @POST("api/ldp-cc-instalment-transfer/ronline/v1.0/transfer/a2a-info")
    suspend fun getTransferAccounts(@Body dto: TransferAccountsDto): TransferAccountsEntity

    /**
     * Yields no payload of its own, only Unit wrapped in OtpConfirmationResult.
     */
    @POST("api/ldp-cc-instalment-transfer/ronline/v1.0/transfer/a2a")
    suspend fun transfer(@Body dto: TransferDto): OtpConfirmationResult<Unit>
}
