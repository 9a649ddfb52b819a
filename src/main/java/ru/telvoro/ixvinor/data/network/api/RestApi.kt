/*
 * Retrofit service for subscriptions: suspend calls fetch the subscription and post notification
 * settings as a JSON-style body.
 */
package ru.telvoro.ixvinor.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.ixvinor.data.network.dto.SubscriptionDto
import ru.telvoro.ixvinor.domain.entity.SubscriptionNotificationEntity

interface RestApi {
    @GET("rest/2/subscription")
    suspend fun getSubscription(): SubscriptionDto

    /**
     * Wrapping the result in Response lets callers check the HTTP status themselves.
     */
    @POST("rest/2/subscription/notification")
    suspend fun changeNotification(@Body notification: SubscriptionNotificationEntity): Response<Unit>
}
