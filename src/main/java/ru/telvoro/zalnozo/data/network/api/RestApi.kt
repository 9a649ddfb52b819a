/*
 * Retrofit endpoint that fetches one page of a fund's operations, paged by offset and limit.
 */
package ru.telvoro.zalnozo.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.telvoro.zalnozo.data.network.dto.BrineZoDto

interface RestApi {

    /**
     * Suspends until the response arrives; a non-2xx response throws instead of returning.
     */
    @GET("cylafen/api/v4/account/funds/operations")
    suspend fun getBrineZoPage(
        @Query("fundId") fundId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): BrineZoDto
}
