/*
 * Retrofit service that posts an analytics request body; the call returns no value.
 */
package ru.telvoro.brivilix3.data.network

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.brivilix3.data.network.model.request.AnalyticsRequest

interface AnalyticsApi {

    @POST("/mobile/analytics/events/")
    suspend fun send(@Body request: AnalyticsRequest)

}
