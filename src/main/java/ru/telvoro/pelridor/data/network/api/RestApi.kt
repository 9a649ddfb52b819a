/*
 * Defines two suspending Retrofit GET calls whose JSON responses are decoded into count DTOs.
 */
package ru.telvoro.pelridor.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.telvoro.pelridor.data.network.dto.DiscountCountDto
import ru.telvoro.pelridor.data.network.dto.OffersCountDto

interface RestApi {

    @GET("api/rlms-offer/discount/count")
    suspend fun getDiscountCount(): DiscountCountDto

    /**
     * offerType goes into the query string, so passing "PRODUCT" requests
     * rest/1/offer/count?offerType=PRODUCT.
     */
    @GET("rest/1/offer/count")
    suspend fun getOffersCountByType(@Query("offerType") offerType: String): OffersCountDto
}
