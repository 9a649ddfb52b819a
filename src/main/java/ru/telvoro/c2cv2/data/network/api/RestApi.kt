/*
 * Fetches an exchange rate from /rest/exchange/rate using caller-built query parameters.
 */
package ru.telvoro.c2cv2.data.network.api

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.QueryMap

import ru.telvoro.c2cv2.domain.entity.exchangerate.ExchangeRateEntity

interface RestApi {

    @GET("/rest/exchange/rate")
    @Headers(
        "Accept-Encoding:application/json"
    )
    /**
     * Each map entry becomes one query parameter; ExchangeDataDto.toMap builds such a map.
     */
    suspend fun getExchangeRate(
        @QueryMap exchangeRequestMap: Map<String, String>
    ): ExchangeRateEntity
}
