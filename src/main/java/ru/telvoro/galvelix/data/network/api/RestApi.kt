/*
 * Retrofit service that fetches initial selling data wrapped in Response.
 */
package ru.telvoro.galvelix.data.network.api

import retrofit2.Response
import retrofit2.http.GET

import ru.telvoro.galvelix.data.network.dto.BraviTroAccountsDto

interface RestApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and ignore any path in
     * the base URL.
     */
    @GET("/api/rdr-hub/rest/selling/initial-data")
    suspend fun getInitialData(): Response<BraviTroAccountsDto>
}
