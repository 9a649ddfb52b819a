/*
 * Declares Retrofit calls for ordered cards: a GET listing card requests, POSTs confirming
 * delivery by branch or point of issue, and a point-of-issue availability check.
 */
package ru.telvoro.belbevik.data.network.api.telnevex

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telvoro.belbevik.data.network.dto.PointOfIssueAvailabilityDto
import ru.telvoro.belbevik.data.network.dto.PointOfIssueAvailabilityRequestDto
import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryBranchEntity
import ru.telvoro.belbevik.domain.entity.ConfirmDeliveryPointOfIssueEntity
import ru.telvoro.belbevik.domain.entity.OrderedCardEntity

interface RestApi {
    /**
     * A null requestId makes Retrofit omit the query parameter entirely. The list type is
     * non-null, so an empty response body throws rather than returning null.
     */
    @GET("procuration-card/card-requests")
    suspend fun getOrderedProcurationCards(@Query("requestId") requestId: String?): List<OrderedCardEntity>
    /**
     * Both delivery confirmations post to the same path and return Unit, so only the body type
     * separates branch from point-of-issue delivery.
     */
    @POST("procuration-card/delivery-info")
    suspend fun confirmDeliveryBranch(@Body entity: ConfirmDeliveryBranchEntity)
    @POST("procuration-card/delivery-info")
    suspend fun confirmDeliveryPointOfIssue(@Body entity: ConfirmDeliveryPointOfIssueEntity)
    /**
     * The nullable result lets an empty body come back as null instead of raising an error.
     */
    @POST("procuration-card/ppd/customer/access/check")
    suspend fun getPointOfIssueAvailability(@Body request: PointOfIssueAvailabilityRequestDto): PointOfIssueAvailabilityDto?
}
