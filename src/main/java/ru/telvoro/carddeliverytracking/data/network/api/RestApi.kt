/*
 * Describes, as a Retrofit service, two suspending delivery-tracker endpoints: one lists
 * deliveries as OrderStatusesEntity objects, the other deactivates a single delivery.
 */
package ru.telvoro.carddeliverytracking.data.network.api

import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import ru.telvoro.carddeliverytracking.domain.entity.OrderStatusesEntity

interface RestApi {

    /**
     * The leading slash makes Retrofit resolve this path against the base URL's host, discarding
     * any path the base URL carries.
     */
    @GET("/api/product-delivery-tracker/v1/deliveries")
    suspend fun getOrderStatuses(): List<OrderStatusesEntity>

    /**
     * The id fills the deliveryId path segment, so 42 gives the path ending in vote/42; with no
     * return type, success shows only as normal completion and an error as a thrown exception.
     */
    @PATCH("/api/product-delivery-tracker/v1/deliveries/vote/{deliveryId}")
    suspend fun deactivateDeliveryAfterSurvey(@Path("deliveryId") deliveryId: Long)
}
