/*
 * Retrofit interface for the application, draft, delivery, branch and cross-sell endpoints, all
 * suspending. A suspend call whose return type is not Response throws HttpException on a non-2xx
 * status. The methods with no return type therefore report only success or failure, while
 * saveDraft returns a Response and leaves the status check to its caller.
 */
package ru.telvoro.talsara.data.network.api.rest

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.telvoro.talsara.data.network.dto.ApplicationStatusDto
import ru.telvoro.talsara.data.network.dto.BookIntervalRequestDto
import ru.telvoro.talsara.data.network.dto.CancelMeetingRequestDto
import ru.telvoro.talsara.data.network.dto.DeliveryCitiesResponseDto
import ru.telvoro.talsara.data.network.dto.DeliveryGeoAreaDto
import ru.telvoro.talsara.data.network.dto.IntervalDto
import ru.telvoro.talsara.data.network.dto.IntervalsRequestDto
import ru.telvoro.talsara.data.network.dto.SendDraftRequestDto
import ru.telvoro.talsara.data.network.dto.XSellProductsResponseDto
import ru.telvoro.talsara.data.network.dto.DorriVanItemDto
import ru.telvoro.talsara.domain.entity.BookingIntervalResultEntity
import ru.telvoro.talsara.domain.entity.BranchModelEntity
import ru.telvoro.talsara.domain.entity.CancelMeetingReasonEntity
import ru.telvoro.talsara.domain.entity.ChangeDeliveryIntervalParamsEntity
import ru.telvoro.talsara.domain.entity.draft.DraftDataEntity
import ru.telvoro.talsara.domain.entity.draft.DraftInputDataEntity
import ru.telvoro.talsara.domain.entity.draft.SendDraftResponseEntity
import vq.x0_2

interface RestApi {

    @GET("product-order/rest/v1/xsell/view")
    suspend fun getXSellProducts(): XSellProductsResponseDto

    /**
     * Returns no body, so the answer comes from the HTTP status alone, and a non-2xx status is
     * thrown as HttpException.
     */
    @GET("api/ntb-gateway/application/rest/v1/native/check/duplicate")
    suspend fun checkDuplicate()

    @GET("api/ntb-gateway/draft/rest/v1/native/draft")
    suspend fun loadDraft(): DraftDataEntity

    /**
     * Because of the Response wrapper, a non-2xx status returns normally and callers must check
     * isSuccessful themselves.
     */
    @POST("api/ntb-gateway/draft/rest/v1/native/save")
    suspend fun saveDraft(@Body data: DraftInputDataEntity): Response<x0_2>

    /**
     * Unlike saveDraft, a failed status here throws instead of returning.
     */
    @POST("api/ntb-gateway/draft/rest/v1/native/send")
    suspend fun sendDraft(@Body data: SendDraftRequestDto): SendDraftResponseEntity

    /**
     * The request parameters go in the POST body, and the reply is parsed as a list of intervals.
     */
    @POST("api/ntb-gateway/delivery/rest/v1/native/intervals")
    suspend fun getIntervals(@Body data: IntervalsRequestDto): List<IntervalDto>

    @POST("api/ntb-gateway/delivery/rest/v1/native/create")
    suspend fun bookInterval(@Body data: BookIntervalRequestDto): BookingIntervalResultEntity

    /**
     * The leading slash resolves this path from the host root and drops any path in the base URL.
     * The coordinates are passed as strings exactly as the caller formats them.
     */
    @GET("/api/ntb-gateway/branch/rest/v1/native/branch/nearest/dc")
    suspend fun getBranches(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String,
    ): List<BranchModelEntity>

    /**
     * No body is parsed, so only the HTTP status tells the caller the outcome.
     */
    @GET("product-order/rest/v1/application/DC/active")
    suspend fun activeRequestExists()

    /**
     * A DELETE with no body and no parsed reply, which throws on a non-2xx status.
     */
    @DELETE("api/ntb-gateway/application/rest/v1/native/user/deactivate")
    suspend fun deactivateUser()

    /**
     * Same path as OApi.getCityDeliveries, but resolved against this interface's Retrofit base
     * URL.
     */
    @GET("api/forms/public/v1.0/dictionaries/city_delivery")
    suspend fun getCityDeliveries(): DeliveryCitiesResponseDto

    /**
     * The leading slash makes this path start at the host root instead of the base URL's path.
     */
    @GET("/api/ntb-gateway/delivery/rest/v1/native/meetings/latest")
    suspend fun getApplicationStatus(): ApplicationStatusDto?

    @GET("api/ntb-gateway/x-sell/rest/v1/showcase")
    suspend fun getDorriVanItems(): List<DorriVanItemDto>

    /**
     * A PUT with a JSON body on a root-relative path; there is no parsed reply.
     */
    @PUT("/api/ntb-gateway/delivery/rest/v1/native/change")
    suspend fun changeInterval(@Body data: ChangeDeliveryIntervalParamsEntity)

    @GET("api/ntb-gateway/delivery/rest/v1/native/cancel/reasons")
    suspend fun getCancelMeetingReasons(): List<CancelMeetingReasonEntity>

    /**
     * A PUT with a JSON body and no parsed reply, so a non-2xx status throws.
     */
    @PUT("api/ntb-gateway/delivery/rest/v1/native/cancel")
    suspend fun cancelMeeting(@Body data: CancelMeetingRequestDto)

    /**
     * Takes the same string coordinates as getBranches, but this path is relative to the base URL.
     */
    @GET("api/ntb-gateway/delivery/rest/v1/native/geoareas/nearest")
    suspend fun getNearestDeliveryGeoAreas(
        @Query("latitude") latitude: String,
        @Query("longitude") longitude: String
    ): List<DeliveryGeoAreaDto>

    /**
     * Like activeRequestExists, this relies only on the HTTP status, but it calls a different
     * gateway path.
     */
    @GET("api/ntb-gateway/application/rest/v1/native/active")
    suspend fun checkActiveApplicationExistence()

    /**
     * draftId is sent as the query parameter of the same name, and the result is only the HTTP
     * status.
     */
    @GET("api/ntb-gateway/draft/rest/v1/native/check")
    suspend fun checkDraft(@Query("draftId") draftId: String)

}
