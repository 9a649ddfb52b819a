/*
 * Declares Retrofit endpoints for validating and performing card unblocking; each suspend call
 * returns the parsed body or throws on a failed response.
 */
package ru.telvoro.cymeza.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.cymeza.data.network.dto.ValnoTraRequestDto
import ru.telvoro.cymeza.domain.entity.ValnoTraClmsTxEntity
import ru.telvoro.cymeza.domain.entity.ValnoTraValidateEntity

interface RestApi {
    /**
     * cardId fills the path segment, and segmentId is appended as a query parameter.
     */
    @GET("rest/2/card/unblock/validate/{cardId}")
    suspend fun valnoTraValidate(
        @Path("cardId") cardId: Long,
        @Query("segmentId") segmentId: Int
    ): ValnoTraValidateEntity

    @POST("rest/2/card/unblock/")
    suspend fun valnoTra(@Body request: ValnoTraRequestDto)

    /**
     * The leading slash makes this path resolve from the base URL's host root instead of relative
     * to the base path.
     */
    @POST("/api/card-restrictions/rest/1/card/restrictions/unblock")
    suspend fun valnoTraClmsTx(@Body valnoTraEntity: ValnoTraClmsTxEntity)
}
