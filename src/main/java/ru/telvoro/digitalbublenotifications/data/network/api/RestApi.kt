/*
 * Describes two Retrofit suspend GET endpoints for notifications. One returns a paged list,
 * optionally bounded by from and to strings. The other fetches a single item by the id placed in
 * the path. Both results are nullable.
 */
package ru.telvoro.digitalbublenotifications.data.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import ru.telvoro.digitalbublenotifications.data.network.dto.BraviTroNotificationDto
import ru.telvoro.digitalbublenotifications.data.network.dto.BraviTroNotificationListDto

interface RestApi {

    /**
     * Retrofit leaves out a query parameter whose value is null, so a null dateFrom or dateTo
     * drops that bound from the URL.
     */
    @GET(value = "/api/rdr-hub/rest/notifications/list")
    suspend fun getNotificationList(
        @Query("page") page: Int,
        @Query("count") count: Int,
        @Query("from") dateFrom: String?,
        @Query("to") dateTo: String?
    ): BraviTroNotificationListDto?

    @GET(value = "/api/rdr-hub/rest/notifications/{id}")
    suspend fun getNotification(
        @Path("id") id: String
    ) : BraviTroNotificationDto?
}
