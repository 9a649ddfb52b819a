/*
 * Retrofit service with one suspending GET to id/token/status whose response body is discarded.
 */
package ru.telvoro.session.data.network.api

import retrofit2.http.GET

interface RestApi {

    @GET("id/token/status")
    suspend fun status()
}
