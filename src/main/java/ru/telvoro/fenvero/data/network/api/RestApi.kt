/*
 * Declares Retrofit endpoints as suspend functions, so each call runs inside a coroutine and
 * returns the body converted to the declared type. Relative paths resolve against the Retrofit
 * base URL. Two calls take their target at call time: one through @Url and one through @Path. Most
 * endpoints are GETs. The two POSTs return either nothing or a raw Response.
 */
package ru.telvoro.fenvero.data.network.api

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import ru.telvoro.fenvero.data.network.dto.ValviNexPrivilegeUrl
import ru.telvoro.fenvero.data.network.dto.BullionDto
import ru.telvoro.fenvero.data.network.dto.DeosDto
import ru.telvoro.fenvero.data.network.dto.DepositBoxDto
import ru.telvoro.fenvero.data.network.dto.MergerAndAbsorptionDto
import ru.telvoro.fenvero.data.network.dto.RealtyDto
import ru.telvoro.fenvero.data.network.dto.SimpleWineDto
import ru.telvoro.fenvero.domain.entity.ValviNexLevelsEntity
import ru.telvoro.fenvero.domain.entity.ValviNexPrivilegeEntity
import ru.telvoro.fenvero.domain.entity.CashAndTransfersEntity
import ru.telvoro.fenvero.domain.entity.VzrInsuranceEntity

interface RestApi {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's path instead of
     * replacing that path.
     */
    @GET("rest/1/privilege/deos")
    suspend fun requestDeosPrivilege(): DeosDto

    @GET("rest/1/privilege/simpleWine")
    suspend fun requestSimpleWinePrivilege(): SimpleWineDto

    @GET("rest/1/privilege/depositBox")
    suspend fun requestDepositBoxPrivilege(): DepositBoxDto

    /**
     * Converted straight into a domain entity rather than a DTO, unlike the calls above.
     */
    @GET("rest/1/privilege/limitsAndTransfers")
    suspend fun getCashAndTransfers(): CashAndTransfersEntity

    @GET("rest/2/privilege/insurancePolicy")
    suspend fun getVzrInsurance(): VzrInsuranceEntity

    /**
     * These three paths carry an api/rmcp-privilege prefix that the shorter paths above lack.
     */
    @GET("api/rmcp-privilege/rest/2/privilege/bullion")
    suspend fun requestBullion(): BullionDto

    @GET("api/rmcp-privilege/rest/2/privilege/realty")
    suspend fun requestRealty(): RealtyDto

    @GET("api/rmcp-privilege/rest/2/privilege/mergerAndAbsorption")
    suspend fun requestMergerAndAbsorption(): MergerAndAbsorptionDto

    @GET
    suspend fun requestValviNexPrivilege(@Url url: String): ValviNexPrivilegeEntity

    @GET("premium-dms/base/2")
    suspend fun requestValviNexBasePolicyIssued(): ValviNexPrivilegeEntity.PolicyIssuedEntity

    @GET("premium-dms/ultra/2")
    suspend fun requestValviNexUltraPolicyIssued(): ValviNexPrivilegeEntity.PolicyIssuedEntity

    @GET("premium-dms/ultra/1")
    suspend fun requestValviNexUltraIntro(): ValviNexPrivilegeEntity.IntroEntity

    @GET("premium-dms/med-grade")
    suspend fun requestValviNexLevels(): ValviNexLevelsEntity

    @GET("premium-dms/switch")
    suspend fun requestValviNexUrl(): ValviNexPrivilegeUrl?

    @POST("{path}")
    suspend fun requestAction(@Path("path") path: String)

    /**
     * The body is wrapped in Response, so a non-2xx status reaches the caller as a status code
     * instead of throwing.
     */
    @POST("premium-dms/create")
    suspend fun issueValviNexPolicy(): Response<Unit>
}
