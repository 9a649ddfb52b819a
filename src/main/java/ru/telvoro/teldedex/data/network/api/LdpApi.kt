/*
 * Declares the Retrofit endpoints behind the loan form: dictionary lookups, digital-profile status
 * and the ESIA callback, income-document upload and removal, and the income confirmation. Every
 * method suspends, so callers must run them from a coroutine.
 */
package ru.telvoro.teldedex.data.network.api

import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.teldedex.domain.entity.CompanyDetailsMappedEntity
import ru.telvoro.teldedex.domain.entity.DigitalProfileStatusEntity
import ru.telvoro.teldedex.domain.entity.DocumentType
import ru.telvoro.teldedex.domain.entity.IndustryEntity
import ru.telvoro.teldedex.domain.entity.NdflUploadedFileEntity
import ru.telvoro.teldedex.domain.entity.PositionEntity
import ru.telvoro.teldedex.domain.entity.ProofIncomeEntity

interface LdpApi {

    /**
     * The search text is sent under the query name group.
     */
    @GET("api/pl-dictionaries/ronline/v1.0/dictionaries/employment-position")
    suspend fun searchPosition(@Query("group") position: String): List<PositionEntity>

    @GET("api/pl-dictionaries/ronline/v1.0/dictionaries/activity-area")
    suspend fun getIndustries(): List<IndustryEntity>

    @GET("api/ldp-digital-profile/ronline/v1.0/profile/status")
    suspend fun digitalProfileStatus(): DigitalProfileStatusEntity

    /**
     * No body is sent, because the request id travels only in the path; the Unit result means the
     * caller learns of success only when no exception is thrown.
     */
    @POST("api/ldp-digital-profile/ronline/v1.0/esia/{esiaRequestId}")
    suspend fun sendSuccessRequestId(@Path("esiaRequestId") requestId: String)

    /**
     * The document type is converted to text in the query string, while the file travels as the
     * one multipart part.
     */
    @Multipart
    @POST("api/ldp-document/ronline/v1.0/pl/files")
    suspend fun uploadFile(
        @Query("documentType") documentType: DocumentType,
        @Part file: MultipartBody.Part,
    ): NdflUploadedFileEntity

    /**
     * Returning Response means a non-2xx status is not thrown, so the caller must check it.
     */
    @DELETE("api/ldp-document/ronline/v1.0/pl/files/{fileId}")
    suspend fun deleteFile(@Path("fileId") fileId: String): Response<Unit>

    @GET("api/pl-dictionaries/ronline/v1.0/dictionaries/company/dadata-mapping")
    suspend fun getCompanyDetailsMapping(
        @Query("companySizeState") companySize: String,
        @Query("okved") okved: String,
        @Query("okvedType") okvedType: String,
    ): CompanyDetailsMappedEntity

    /**
     * The proof body is serialized by the converter Retrofit is configured with, and the reply
     * content is not read.
     */
    @PUT("api/ldp-pl-application/ronline/v1.0/loan-application/{loanApplicationId}/incomeConfirmation")
    suspend fun confirmIncome(
        @Path("loanApplicationId") loanApplicationId: String,
        @Body proofIncomeEntity: ProofIncomeEntity,
    )
}
