/*
 * Retrofit endpoint definition for fetching the exchange-rate summary.
 */
package ru.telvoro.exchangerateV2.data.network.api

import retrofit2.http.GET
import ru.telvoro.exchangerateV2.data.network.dto.AccountRatesSummaryDto

interface RestApi {
    /**
     * A suspending Retrofit call returns the decoded body directly and throws on a failed
     * response.
     */
    @GET("/rest/exchange/rate/summary")
    suspend fun getExchangeRates(): AccountRatesSummaryDto
}
