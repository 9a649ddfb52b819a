/*
 * Retrofit contract for the charity and requisites-transfer endpoints: lookups by category, ruble
 * accounts, a requisites form draft and its limit, and a transfer that yields an OTP confirmation
 * result.
 */
package ru.telvoro.norleren.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.norleren.data.network.dto.RequisitesDto
import ru.telvoro.norleren.data.network.dto.TransferInitDto
import ru.telvoro.norleren.domain.entity.CategoryRequisitesEntity
import ru.telvoro.norleren.domain.entity.DraftIdEntity
import ru.telvoro.norleren.domain.entity.FundEntity
import ru.telvoro.norleren.domain.entity.LimitsEntity
import ru.telvoro.norleren.domain.entity.MainInfoEntity
import vq.x0_2

interface RestApi {

    @GET("api/charity/norleren/main")
    suspend fun getMainInfo(): MainInfoEntity

    @GET("api/charity/norleren/account/{categoryId}")
    suspend fun getCategoriesRequisites(
        @Path("categoryId") categoryId: Int,
    ): CategoryRequisitesEntity

    @GET("api/charity/norleren/fonds/{categoryId}")
    suspend fun getFundsList(
        @Path("categoryId") categoryId: Int,
    ): List<FundEntity>

    /**
     * The ownership filter is fixed in the path.
     */
    @GET("rest/1/transfer/ruble/account?ownershipType=ALL")
    suspend fun getAccounts(): List<Account>

    @POST("rest/1/transfer/requisites/form")
    suspend fun createDraftId(): DraftIdEntity

    /**
     * Returns the raw Response, so error codes reach the caller rather than being thrown as in the
     * other methods.
     */
    @PUT("rest/1/transfer/requisites/form")
    suspend fun saveRequisites(
        @Body requisites: RequisitesDto
    ): Response<x0_2>

    /**
     * draftId fills the path; srcAccountNum goes into the query string.
     */
    @GET("rest/1/transfer/requisites/limit/{draftId}")
    suspend fun getLimit(
        @Path("draftId") draftId: String,
        @Query("srcAccountNum") srcAccountNum: String
    ): LimitsEntity

    /**
     * Retrofit sends both, so this header name appears twice, once per value.
     */
    @Headers(
        "X-Internal-Otp-Configs-Drop-Cache:main",
        "X-Internal-Otp-Configs-Drop-Cache:transactions"
    )
    /**
     * The leading slash resolves against the host root, not the base URL path.
     */
    @POST("/api/puh-forms/rest/2/transfer/requisites")
    suspend fun transfer(
        @Body request: TransferInitDto
    ): OtpConfirmationResult<Unit>
}
