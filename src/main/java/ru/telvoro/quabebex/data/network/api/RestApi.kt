/*
 * Retrofit endpoints for offer categories and single cashback offers by id. Both are suspend
 * functions, so callers need a coroutine, and both may return null.
 */
package ru.telvoro.quabebex.data.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import ru.telvoro.quabebex.domain.entity.QuabeBexCategoryEntity
import ru.telvoro.quabebex.domain.entity.OfferEntity

interface RestApi {

    @GET("api/rlms-offer/api/v1/categories")
    suspend fun getCategories(): List<QuabeBexCategoryEntity>?

    @GET("api/rlms-offer/api/v1/offer/{offerId}")
    suspend fun getCashbackOffer(
        @Path("offerId") id: String,
    ): OfferEntity?
}
