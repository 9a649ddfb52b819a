/*
 * Retrofit contract for the qualification flow: text and rule GETs, a multipart upload, status
 * checks and two signing POSTs. Each method suspends, so Retrofit performs the call asynchronously
 * and throws an HttpException on a non-2xx reply instead of returning. No path starts with a
 * slash, so each one resolves under the configured base URL. sendFiles returns the packageId that
 * the package-scoped calls take as a path parameter.
 */
package ru.telvoro.valratra.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.valratra.data.network.dto.SendFilesResponseDto
import ru.telvoro.valratra.domain.entity.QualificationAORequestEntity
import ru.telvoro.valratra.domain.entity.QualificationFilesRulesEntity
import ru.telvoro.valratra.domain.entity.QualificationFilesStatusEntity
import ru.telvoro.valratra.domain.entity.QualificationFinalStepEntity
import ru.telvoro.valratra.domain.entity.QualificationInfoEntity
import ru.telvoro.valratra.domain.entity.QualificationSignInfoEntity
import ru.telvoro.valratra.domain.entity.QualificationSignRequestEntity
import ru.telvoro.valratra.domain.entity.QualificationSignStatusEntity
import ru.telvoro.valratra.domain.entity.QualificationSignStatusRequestEntity
import ru.telvoro.valratra.domain.entity.QualificationSignStatusRulesEntity
import ru.telvoro.valratra.domain.entity.QualificationStepsEntity

import okhttp3.MultipartBody

interface RestApi {
    @GET("cylafen/qualification/rest/v1/texts/entrance")
    suspend fun getQualificationInfo(): QualificationInfoEntity

    @GET("cylafen/qualification/rest/v1/texts/steps")
    suspend fun getQualificationSurveySteps(): QualificationStepsEntity

    /**
     * Retrofit URL-encodes screenId before it goes into the path, so a slash in the id stays
     * inside a single segment.
     */
    @GET("cylafen/qualification/rest/v1/texts/screens/{screenId}")
    suspend fun getQualificationFinalStep(
        @Path("screenId") screenId: String
    ): QualificationFinalStepEntity

    @GET("cylafen/qualification/rest/v1/rules/packages")
    suspend fun getQualificationFilesRules(): QualificationFilesRulesEntity

    @POST("cylafen/qualification/rest/v1/packages")
    @Multipart
    suspend fun sendFiles(
        @Part files: List<MultipartBody.Part>,
    ): SendFilesResponseDto

    /**
     * Takes the packageId returned by sendFiles, and the two upload calls below use that same id.
     */
    @GET("cylafen/qualification/rest/v1/packages/{packageId}/status")
    suspend fun checkFilesStatus(
        @Path("packageId") packageId: String
    ): QualificationFilesStatusEntity

    /**
     * This path is outside the cylafen/qualification prefix, as is runQualificationAO below.
     */
    @POST("cylafen/api/v1/account/qualification")
    suspend fun getSignInfo(
        @Body request: QualificationSignRequestEntity
    ): QualificationSignInfoEntity

    /**
     * The Unit type argument means there is no payload beyond the fields that
     * OtpConfirmationResult itself holds.
     */
    @POST("cylafen/activeoperations/api/v1/qualification/sign")
    suspend fun runQualificationAO(
        @Body request: QualificationAORequestEntity
    ): OtpConfirmationResult<Unit>

    /**
     * Sends a body, serialized by the configured converter, for an existing packageId and returns
     * rules. checkSignFilesStatus reads status for the same id without a body.
     */
    @POST("cylafen/qualification/rest/v1/packages/{packageId}/uploads")
    suspend fun sendSignFiles(
        @Path("packageId") packageId: String,
        @Body request: QualificationSignStatusRequestEntity
    ): QualificationSignStatusRulesEntity

    @GET("cylafen/qualification/rest/v1/packages/{packageId}/uploads/status")
    suspend fun checkSignFilesStatus(
        @Path("packageId") packageId: String
    ): QualificationSignStatusEntity

}
