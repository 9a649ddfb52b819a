/*
 * Retrofit contract for the loan account change service: it checks loans, creates and confirms
 * applications, downloads print drafts as binary, and manages third-person applications and their
 * request consents. All paths are relative, so Retrofit resolves them against the configured base
 * URL. Methods returning Response<ResponseBody> hand back the raw HTTP response, and the caller
 * checks the status and reads the body itself. Methods returning a typed body depend on the
 * configured converter, and as suspend calls they throw on a non-2xx status.
 */
package ru.telvoro.plchangeloanaccount.data.network.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.plchangeloanaccount.domain.entity.AllowThirdPersonRequestsEntity
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.PridaVexWidgetEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ConfirmLoanAccountEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ConfirmLoanAccountRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.SearchCustomerRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmApplicationEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmDataEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonConfirmRequestEntity
import ru.telvoro.plchangeloanaccount.domain.entity.ThirdPersonPrintDraftRequestEntity

interface LdpApi {
    /**
     * Returns the raw response, so the check outcome comes from the status code or body the caller
     * reads. The loan number is URL-encoded into the path segment.
     */
    @GET("api/ldp-change-loan-account/ronline/v1.0/check/{loanNumber}")
    suspend fun check(
        @Path("loanNumber") loanNumber: String
    ): Response<ResponseBody>

    /**
     * This is the only endpoint under v2.0. The response body is converted straight into a list of
     * widget entities.
     */
    @GET("api/ldp-change-loan-account/ronline/v2.0/application/for-sign")
    suspend fun getWidgets(): List<PridaVexWidgetEntity>

    /**
     * The Unit type argument means the wrapper carries no payload beyond its own fields.
     */
    @POST("api/ldp-change-loan-account/ronline/v1.0/application")
    suspend fun createApplication(@Body request: PridaVexRequestEntity): OtpConfirmationResult<Unit>

    @POST("api/ldp-change-loan-account/ronline/v1.0/application/accept")
    suspend fun confirmApplication(@Body request: ConfirmLoanAccountRequestEntity): OtpConfirmationResult<Unit>

    /**
     * A non-2xx status surfaces as an exception rather than a null entity.
     */
    @GET("api/ldp-change-loan-account/ronline/v1.0/application/{applicationId}")
    suspend fun getConfirmData(@Path("applicationId") applicationId: String): ConfirmLoanAccountEntity

    /**
     * Takes the same request entity as createApplication, but asks for binary content. The
     * document bytes stay in the ResponseBody, which the caller must consume and close.
     */
    @POST("api/ldp-change-loan-account/ronline/v1.0/application/printDraft")
    @Headers("Accept: application/octet-stream")
    suspend fun getPrintDraft(@Body request: PridaVexRequestEntity): Response<ResponseBody>

    /**
     * Fetches the draft for an application that already exists, identified by its id, instead of
     * building one from a request body.
     */
    @GET("api/ldp-change-loan-account/ronline/v1.0/application/{applicationId}/printDraft")
    @Headers("Accept: application/octet-stream")
    suspend fun getConfirmPrintDraft(@Path("applicationId") applicationId: String): Response<ResponseBody>

    @POST("api/ldp-change-loan-account/ronline/v1.0/third-person/applications/printDraft")
    @Headers("Accept: application/octet-stream")
    suspend fun getThirdPersonPrintDraft(@Body request: ThirdPersonPrintDraftRequestEntity): Response<ResponseBody>

    /**
     * Returns the raw response, which the caller parses itself.
     */
    @GET("api/ldp-change-loan-account/ronline/v1.0/third-person/available-accounts")
    suspend fun getThirdPersonAvailableAccounts(): Response<ResponseBody>

    @POST("api/ldp-change-loan-account/ronline/v1.0/third-person/search-customer")
    suspend fun searchCustomer(@Body request: SearchCustomerRequestEntity): Response<ResponseBody>

    /**
     * Posts the same consent entity type that getAllowRequestsStatus reads back, which makes this
     * the write half of that pair.
     */
    @POST("api/ldp-change-loan-account/ronline/v1.0/third-person/request/consents")
    suspend fun changeAllowRequestStatus(@Body request: AllowThirdPersonRequestsEntity): Response<ResponseBody>

    @GET("api/ldp-change-loan-account/ronline/v1.0/third-person/applications/{applicationId}")
    suspend fun getThirdPersonConfirmData(@Path("applicationId") applicationId: String): ThirdPersonConfirmDataEntity

    @GET("api/ldp-change-loan-account/ronline/v1.0/third-person/request/consents")
    suspend fun getAllowRequestsStatus(): AllowThirdPersonRequestsEntity

    /**
     * Can return several confirm-data entries for one account, unlike getThirdPersonConfirmData,
     * which returns a single entry by application id.
     */
    @GET("api/ldp-change-loan-account/ronline/v1.0/third-person/applications/by-account/{accountCba}")
    suspend fun getThirdPersonConfirmDataByAccount(@Path("accountCba") accountCba: String): List<ThirdPersonConfirmDataEntity>

    /**
     * Uses PUT, unlike the other application-changing calls, which use POST or DELETE.
     */
    @PUT("api/ldp-change-loan-account/ronline/v1.0/third-person/applications/confirm")
    suspend fun thirdPersonConfirmApplication(@Body thirdPersonConfirmApplicationEntity: ThirdPersonConfirmApplicationEntity): OtpConfirmationResult<Unit>

    @POST("api/ldp-change-loan-account/ronline/v1.0/third-person/applications")
    suspend fun thirdPersonApplication(@Body request: ThirdPersonConfirmRequestEntity): OtpConfirmationResult<Unit>

    /**
     * Sends a DELETE with no body. Success is judged from the raw response status.
     */
    @DELETE("api/ldp-change-loan-account/ronline/v1.0/third-person/applications/{applicationId}/reject")
    suspend fun rejectThirdPersonRequest(@Path("applicationId") applicationId: String): Response<ResponseBody>

    /**
     * Uses the same path shape as reject but ends in revoke, and it returns an
     * OtpConfirmationResult instead of a raw response.
     */
    @DELETE("api/ldp-change-loan-account/ronline/v1.0/third-person/applications/{applicationId}/revoke")
    suspend fun revokeThirdPersonRequest(@Path("applicationId") applicationId: String): OtpConfirmationResult<Unit>
}
