/*
 * Retrofit endpoints for a requisites transfer form, its drafts, commission, limits, accounts, and
 * repeat or template data. Paths starting with a slash resolve from the base URL's host root, and
 * the others resolve from its path. Methods returning Response<ResponseBody> give the raw body and
 * status without throwing on error codes. Methods returning entity types are converted by the
 * configured converter and throw HttpException on non-2xx responses.
 */
package ru.telvoro.a2d.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.ResponseBody

import ru.telvoro.a2d.data.network.dto.CommissionDto
import ru.telvoro.a2d.data.network.dto.TransferInitDto
import ru.telvoro.a2d.domain.entity.CheckParamsRequestEntity
import ru.telvoro.a2d.domain.entity.DraftIdEntity
import ru.telvoro.a2d.domain.entity.GetCommissionEntity
import ru.telvoro.a2d.domain.entity.LimitsEntity
import ru.telvoro.a2d.domain.entity.RepeatResponseEntity
import ru.telvoro.a2d.domain.entity.SaveDraftRequestEntity
import ru.telvoro.businessmodel.account.Account
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RestApi {

  /**
   * This path is shared with the next three methods; only the HTTP verb separates the first step,
   * the parameter check, the draft save and the draft load.
   */
  @POST("rest/1/transfer/requisites/form")
  suspend fun getFirstStepForm(): Response<ResponseBody>

  @PUT("rest/1/transfer/requisites/form")
  suspend fun checkParams(@Body checkParamsRequestEntity: CheckParamsRequestEntity): Response<ResponseBody>

  @PATCH("rest/1/transfer/requisites/form")
  suspend fun saveDraft(@Body saveDraftRequestEntity: SaveDraftRequestEntity): Response<ResponseBody>

  @GET("rest/1/transfer/requisites/form")
  suspend fun getDraftForm(@Query("draftId") draftId: String): Response<ResponseBody>

  /**
   * Retrofit adds both entries as separate headers with the same name, one with main and one with
   * transactions, instead of letting the second replace the first.
   */
  @Headers("X-Internal-Otp-Configs-Drop-Cache:main", "X-Internal-Otp-Configs-Drop-Cache:transactions")
  @POST("/api/puh-forms/rest/2/transfer/requisites")
  suspend fun transfer(@Body request: TransferInitDto): OtpConfirmationResult<ResponseBody>

  @GET("rest/1/transfer/requisites/draft")
  suspend fun getDraftId(): DraftIdEntity

  @POST("rest/1/transfer/requisites/commission")
  suspend fun getCommission(@Body getCommissionDto: GetCommissionEntity): CommissionDto

  /**
   * This call and the template call return the same RepeatResponseEntity and differ only in path
   * and query key.
   */
  @GET("/api/puh-forms/rest/2/transfer/requisites/repeat/details")
  suspend fun getHistoryRepeatData(
    @Query("requestId") requestId: String,
  ): RepeatResponseEntity

  @GET("/api/puh-forms/rest/2/transfer/requisites/template/details")
  suspend fun getTemplateData(
    @Query("templateId") templateId: String,
  ): RepeatResponseEntity

  /**
   * ownershipType=ALL is part of the path string, so every call sends it.
   */
  @GET("rest/1/transfer/ruble/account?ownershipType=ALL")
  suspend fun getAccounts(): List<Account>

  /**
   * For draftId abc and srcAccountNum 123, the request goes to
   * rest/1/transfer/requisites/limit/abc?srcAccountNum=123.
   */
  @GET("rest/1/transfer/requisites/limit/{draftId}")
  suspend fun getLimit(
    @Path("draftId") draftId: String,
    @Query("srcAccountNum") srcAccountNum: String,
  ): LimitsEntity
}
