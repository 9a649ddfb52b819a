/*
 * Retrofit interface for the transfer backend. The version 2.0 endpoints read initial data and
 * request data. Commission is posted to a URL the caller passes in full. The version 3.0 endpoints
 * start internal, other and salary transfers, and load their template or repeat details. Each
 * transfer start returns an OtpConfirmationResult, and each details call returns a nullable DTO.
 */
package ru.telvoro.c2cv2.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.c2cv2.data.network.dto.SendCommissionDto
import ru.telvoro.c2cv2.data.network.dto.TemplateV3Dto
import ru.telvoro.c2cv2.data.network.dto.TransferV3Dto
import ru.telvoro.c2cv2.domain.entity.CommissionResult

import vq.x0_2

/**
 * The v2.0 paths have no leading slash, so Retrofit appends them to the base URL's path. The v3.0
 * paths start with a slash, so they resolve from the host root and drop any path in the base URL.
 * For example, with base path /api/, a v2 call goes to /api/c2c/v2.0/retrieveInitialData, but a v3
 * call goes to /c2c/v3.0/transfer/internal.
 */
interface EcomRestApi {

    /**
     * getRequestData is overloaded for String and Long ids on the same path; Retrofit fills
     * {templateId} with the parameter's string form.
     */
    @GET("c2c/v2.0/retrieveInitialData")
    suspend fun getInitialData(): Response<x0_2>?

    @GET("c2c/v2.0/request/{templateId}")
    suspend fun getRequestData(@Path("templateId") requestId: String): Response<x0_2>?

    @GET("c2c/v2.0/request/{templateId}")
    suspend fun getRequestData(@Path("templateId") requestId: Long): Response<x0_2>?

    @POST
    suspend fun getCommission(
        @Url url: String,
        @Body sendCommissionDto: SendCommissionDto,
    ): CommissionResult.CommissionEntity

    // C2C v3 endpoints
    @POST("/c2c/v3.0/transfer/internal")
    suspend fun initTransferInternal(
        @Body request: TransferV3Dto.TransferInternalDto,
    ): OtpConfirmationResult<x0_2>?

    @POST("/c2c/v3.0/transfer/other")
    suspend fun initTransferOther(
        @Body request: TransferV3Dto.TransferOtherDto,
    ): OtpConfirmationResult<x0_2>?

    @POST("/c2c/v3.0/transfer/salary")
    suspend fun initTransferSalary(
        @Body request: TransferV3Dto.TransferSalaryDto,
    ): OtpConfirmationResult<x0_2>?

    @GET("/c2c/v3.0/transfer/internal/template/details")
    suspend fun getTransferInternalTemplate(
        @Query("templateId") templateId: String
    ): TemplateV3Dto.TransferInternalTemplateDto?

    @GET("/c2c/v3.0/transfer/internal/repeat/details")
    suspend fun getRepeatTransferInternal(
        @Query("requestId") requestId: String
    ): TemplateV3Dto.TransferInternalTemplateDto?

    @GET("/c2c/v3.0/transfer/other/template/details")
    suspend fun getTransferOtherTemplate(
        @Query("templateId") templateId: String
    ): TemplateV3Dto.TransferExternalTemplateDto?

    @GET("/c2c/v3.0/transfer/other/repeat/details")
    suspend fun getRepeatTransferOther(
        @Query("requestId") requestId: String
    ): TemplateV3Dto.TransferExternalTemplateDto?

    @GET("/c2c/v3.0/transfer/salary/repeat/details")
    suspend fun getRepeatTransferSalary(
        @Query("requestId") requestId: String
    ): TemplateV3Dto.TransferSalaryTemplateDto?
}
