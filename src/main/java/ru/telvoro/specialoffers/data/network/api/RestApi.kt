/*
 * Declares suspending Retrofit endpoints that fetch offers of a given type and post to a single
 * offer by its id.
 */
package ru.telvoro.specialoffers.data.network.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.specialoffers.data.network.dto.ActivePropositionListDto

interface RestApi {
    @GET("rest/v4/offers")
    suspend fun getSpecialOffers(
        @Header("X-Rendario-Schema-Version") rendaRioSchemaVersion: Int,
        @Query("offerType") offerType: String
    ): ActivePropositionListDto

    /**
     * The offerId argument is substituted into the {offerId} path segment, and the call returns no
     * value.
     */
    @POST("rest/1/offer/{offerId}")
    suspend fun offerRead(
        @Path("offerId") offerId: Int
    )
}
