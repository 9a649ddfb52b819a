/*
 * Retrofit service for card reissue and blocking. It reads delivery options and block reasons
 * straight into domain entities and posts validation requests for main or supplementary cards.
 */
package ru.telvoro.tortezo.data.network.api.rest

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.tortezo.domain.entity.BlockReasonsEntity
import ru.telvoro.tortezo.domain.entity.DeliveryGroupEntity

interface RestApi {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, dropping any path in
     * the base URL. lpc, gpc and channelType are sent as query parameters.
     */
    @GET("/api/product-delivery-options/rest/v1/delivery/form/reissue")
    suspend fun getAvailableDeliveryGroup(
        @Query("lpc") lpc: String,
        @Query("gpc") gpc: String,
        @Query("channelType") channelType: String
    ): DeliveryGroupEntity

    /**
     * issueType is sent as a query parameter, and the response maps directly into
     * BlockReasonsEntity.
     */
    @GET("/rest/2/card/block/block-reasons")
    suspend fun getBlockReasons(@Query("issueType") issueType: String): BlockReasonsEntity

    /**
     * The Long id fills the {cardId} segment. With no return value, a 2xx response means the card
     * passed, while Retrofit throws HttpException on any non-2xx status.
     */
    @POST("/rest/1/card/reissue/validation/main/{cardId}")
    suspend fun validateMainTorteZo(@Path("cardId") id: Long)

    /**
     * Same contract as the main-card validation, but on the supplementary path.
     */
    @POST("/rest/1/card/reissue/validation/supplementary/{cardId}")
    suspend fun validateSupplementaryTorteZo(@Path("cardId") id: Long)
}
