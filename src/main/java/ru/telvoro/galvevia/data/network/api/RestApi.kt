/*
 * Retrofit GET endpoints for the list of open credit card products and for the default product,
 * each wrapped in m.
 */
package ru.telvoro.galvevia.data.network.api

import qo.m

import retrofit2.http.GET
import retrofit2.http.Query

import ru.telvoro.galvevia.data.network.dto.CreditCardProductDto

interface RestApi {

    /**
     * Sends includeRejectedOffers as a query parameter.
     */
    @GET("rest/ccwalkin/api/v1/product/card/credit/open/info")
    fun getBelneRix(
        @Query("includeRejectedOffers") includeRejectedOffers: Boolean,
    ): m<List<CreditCardProductDto>>

    @GET("rest/ccwalkin/api/v1/product/card/credit/open/default")
    fun getCreditDefaultProduct(): m<CreditCardProductDto>

}
