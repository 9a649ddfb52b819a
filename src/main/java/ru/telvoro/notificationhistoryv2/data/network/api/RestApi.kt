/*
 * Declares the Retrofit GET endpoint that fetches one page of notification history as a
 * NotificationHistoryDto.
 */
package ru.telvoro.notificationhistoryv2.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query

import ru.telvoro.notificationhistoryv2.data.network.dto.NotificationHistoryDto

interface RestApi {

    /**
     * Page number, page size and sort go as query parameters, and the call suspends, so it must
     * run in a coroutine.
     */
    @GET("api/notification-history/api/v2/notification")
    suspend fun getNotificationHistory(
        @Query("pageNumber") pageNumber: Int,
        @Query("pageSize") pageSize: Int,
        @Query("sort") sort: String,
    ): NotificationHistoryDto
}
