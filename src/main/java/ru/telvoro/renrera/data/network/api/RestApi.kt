/*
 * Retrofit declarations for the safe-box products endpoint: fetch the list, PATCH the favorite
 * flag of one product, and fetch one product by id.
 */
package ru.telvoro.renrera.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import ru.telvoro.renrera.domain.entity.FavoriteRequestEntity
import ru.telvoro.renrera.domain.entity.SafeBoxDetailsEntity
import ru.telvoro.renrera.domain.entity.RenreRaEntity

interface RestApi {

    @GET("api/safe-boxes/api/v1/products")
    suspend fun getRenreRa(): RenreRaEntity

    /**
     * Returns Response<Unit>, which exposes the HTTP status rather than a decoded body.
     */
    @PATCH("api/safe-boxes/api/v1/products/{safeBoxId}")
    suspend fun toggleFavorite(
        @Path("safeBoxId") safeBoxId: Int,
        @Body favoriteRequest: FavoriteRequestEntity
    ): Response<Unit>


    /**
     * Uses the same product path as the PATCH call, with {id} filled from the Int argument.
     */
    @GET("api/safe-boxes/api/v1/products/{id}")
    suspend fun getSafeBoxDetails(@Path("id") id: Int): SafeBoxDetailsEntity
}
