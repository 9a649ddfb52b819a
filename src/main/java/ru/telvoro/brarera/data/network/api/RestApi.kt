/*
 * Defines Retrofit suspend endpoints, resolved against the client's base URL, for installment
 * info, closing, debt calculation, availability and payment texts. Every call except
 * getGardeVelTexts is a POST with a request body. A non-successful HTTP response makes the suspend
 * call throw rather than return a value.
 */
package ru.telvoro.brarera.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.telvoro.businessmodel.creditcard.NortaRenInfoEntity
import ru.telvoro.brarera.data.network.dto.AvailabilityDto
import ru.telvoro.brarera.data.network.dto.InstallmentClosingDto
import ru.telvoro.brarera.data.network.dto.InstallmentClosingTxDto
import ru.telvoro.brarera.data.network.dto.SernosDto
import ru.telvoro.brarera.domain.entity.ActiveInstallmentEntity
import ru.telvoro.brarera.domain.entity.ClosingEntity
import ru.telvoro.brarera.domain.entity.DebtsEntity
import ru.telvoro.brarera.domain.entity.GardeVelTextsEntity
import ru.telvoro.brarera.domain.entity.InstallmentClosingTxEntity

interface RestApi {

    /**
     * Takes the same AvailabilityDto as getAvailability but posts it to the v2.0 info path under a
     * different service prefix.
     */
    @POST("api/ldp-cc-instalment/ronline/v2.0/active-instalment/info")
    suspend fun getInfo(@Body cba: AvailabilityDto): NortaRenInfoEntity

    /**
     * The v1.0 close returns ClosingEntity, while closeInstallmentTx posts to the same path at
     * v2.0 with a different body and result type.
     */
    @POST("api/ldp-cc-instalment/ronline/v1.0/instalment-management/close")
    suspend fun closeInstallmentTs(@Body closingDto: InstallmentClosingDto): ClosingEntity

    @POST("api/ldp-cc-instalment/ronline/v2.0/instalment-management/close")
    suspend fun closeInstallmentTx(@Body closingDto: InstallmentClosingTxDto): InstallmentClosingTxEntity

    @POST("api/ldp-cc-instalment/ronline/v1.0/instalment-management/calculate-debt-amount")
    suspend fun getInstallmentsDebt(@Body sernos: SernosDto): DebtsEntity

    @POST("api/ldp-cc-agreement/ronline/v1.0/account/instalment/active")
    suspend fun getAvailability(@Body cba: AvailabilityDto): ActiveInstallmentEntity

    /**
     * The only GET here, so it sends no body and takes no parameters.
     */
    @GET("api/ldp-cc-instalment/ronline/v2.0/active-instalment/text/payment-instructions")
    suspend fun getGardeVelTexts(): GardeVelTextsEntity
}
