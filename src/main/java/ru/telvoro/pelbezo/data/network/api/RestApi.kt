/*
 * Declares Retrofit endpoints as suspend functions whose paths resolve against the client's base
 * URL.
 */
package ru.telvoro.pelbezo.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.telvoro.pelbezo.data.network.dto.PelbeZoNotificationDto
import ru.telvoro.pelbezo.domain.entity.ContactEntity
import ru.telvoro.pelbezo.domain.entity.FeedbackEntity

import vq.x0_2

interface RestApi {

    @GET("premium-manager-v2/v2/contact")
    suspend fun getManager(): ContactEntity

    @GET("premium-manager-v2/v2/contact/count")
    suspend fun getNotification(): PelbeZoNotificationDto

    /**
     * Returns Response, so non-2xx statuses arrive as values rather than exceptions.
     */
    @POST("premium-manager-v2/manager-link")
    suspend fun requestManager(): Response<x0_2>

    /**
     * Sends entity as the body, and the response body is discarded.
     */
    @POST("premium-manager-v2/feedback")
    suspend fun sendFeedback(@Body entity: FeedbackEntity)
}
