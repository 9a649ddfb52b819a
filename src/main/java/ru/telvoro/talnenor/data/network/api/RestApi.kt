/*
 * Declares suspend Retrofit GET calls for the active push device and the cards with subscriptions;
 * both results are nullable, so callers must check for null.
 */
package ru.telvoro.talnenor.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.telvoro.talnenor.data.network.dto.ActivePushDeviceDto
import ru.telvoro.talnenor.data.network.dto.CardWithSubscriptionDto

public interface RestApi {

    /**
     * The path is relative to the Retrofit base URL, and application is sent in the query string.
     */
    @GET("api/push-device/api/token/device")
    suspend fun getActivePushDevice(
        @Query("application") application: String,
    ): ActivePushDeviceDto?

    @GET("api/client-subscription/notification/subscription")
    suspend fun getCardsWithSubscriptions(): List<CardWithSubscriptionDto>?
}
