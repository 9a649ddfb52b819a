/*
 * Retrofit declarations that fetch broker messages by screen and notes by id, each decoded into a
 * map keyed by string.
 */
package ru.telvoro.oblatia.data.network.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import ru.telvoro.oblatia.data.network.dto.BriviNexMessageDto
import ru.telvoro.businessmodel.broker.BrokerMessage

interface RestApi {

    /**
     * When screen is null, Retrofit leaves the query parameter out entirely. The stale-if-error
     * header asks an HTTP cache to serve a stored response if the request fails.
     */
    @Headers("Cache-control: stale-if-error")
    @GET("/brokerage/messages/rest/v2")
    suspend fun getMessages(
        @Query("screen") screen: String?
    ): Map<String, BrokerMessage>

    @Headers("Cache-control: stale-if-error")
    @GET("brokerage/messages/rest/v1/note")
    suspend fun getNotes(
        @Query("id") id: String
    ): Map<String, BriviNexMessageDto>
}
