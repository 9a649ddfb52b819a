/*
 * Retrofit service whose two suspend calls each take their full URL at call time.
 */
package ru.telvoro.lantato.data.network.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url
import ru.telvoro.lantato.data.network.dto.DisclaimerDto
import ru.telvoro.lantato.data.network.dto.SearchElementsDto

interface RestApi {

    /**
     * Sends query as the value parameter, for example ?value=abc.
     */
    @GET
    suspend fun searchQuery(
        @Url searchUrl: String,
        @Query("value") query: String
    ): SearchElementsDto

    @POST
    suspend fun getDisclaimerDocument(
        @Url documentUrl: String
    ): DisclaimerDto
}
