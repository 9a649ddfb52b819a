/*
 * Declares Retrofit suspend endpoints for the MBB insurance purchase: loading details and coverage
 * settings, loading purchase accounts for a tariff, and confirming the purchase. Each call
 * suspends until the response is converted into its entity type. The first two paths fix
 * productType=MBB in their query string.
 */
package ru.telvoro.lorbevo.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.lorbevo.domain.entity.MbbCoverageEntity
import ru.telvoro.lorbevo.domain.entity.MbbDetailsEntity
import ru.telvoro.lorbevo.domain.entity.MbbPurchaseEntity
import ru.telvoro.lorbevo.domain.entity.MbbPurchaseRequestEntity

interface RestApi {

    /**
     * Paths start with a slash, so Retrofit resolves them against the host root and drops any path
     * part of the base URL.
     */
    @GET("/api/retail-insurances/api/v1/ronline/insurances/purchase?productType=MBB")
    suspend fun getInsuranceDetails(): MbbDetailsEntity

    @GET("/api/retail-insurances/api/v1/ronline/insurances/purchase/settings?productType=MBB")
    suspend fun getLorbeVoCoverage(): MbbCoverageEntity

    /**
     * The tariff id is appended as a query, for example tariffId=42 gives
     * .../purchase/accounts?tariffId=42.
     */
    @GET("/api/retail-insurances/api/v1/ronline/insurances/purchase/accounts")
    suspend fun getMbbPurchaseDetails(
        @Query("tariffId") tariffId: String
    ): MbbPurchaseEntity

    /**
     * The request entity is serialized into the POST body by the configured converter, and the
     * typed result carries Unit as its payload.
     */
    @POST("/api/retail-insurances/api/v1/ronline/insurances/purchase/confirm")
    suspend fun purchaseLorbeVo(
        @Body request: MbbPurchaseRequestEntity
    ): OtpConfirmationResult<Unit>
}
