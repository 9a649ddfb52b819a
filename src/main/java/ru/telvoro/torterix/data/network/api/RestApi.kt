/*
 * Describes a Retrofit endpoint that fetches one page of a card's transactions.
 */
package ru.telvoro.torterix.data.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.torterix.domain.entity.TransactionsEntity

interface RestApi {

    /**
     * Limit and offset select the page; Retrofit leaves a null fromDate or toDate out of the
     * query, and the result may be null.
     */
    @GET("dcc-ronline/api/v1/cards/{cardId}/transactions")
    suspend fun getCardTransactions(
        @Path("cardId") cardId: String,
        @Query("limit") limit: Int,
        @Query("offset") offset: Int,
        @Query("fromDate") from: String?,
        @Query("toDate") to: String?
    ): TransactionsEntity?

}
