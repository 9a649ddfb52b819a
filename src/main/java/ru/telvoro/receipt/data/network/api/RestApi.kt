/*
 * Retrofit declaration of the receipt options call, decoded into ReceiptOptionsDto.
 */
package ru.telvoro.receipt.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query

import ru.telvoro.receipt.data.network.dto.ReceiptOptionsDto

interface RestApi {

    /**
     * The leading slash makes Retrofit replace any path in the base URL. A null trxNewInterimId
     * leaves newInterimId out of the query.
     */
    @GET("/api/customer-api-gateway/api/v1/receipt/options")
    suspend fun getReceiptOptions(
        @Query("subType") subType: String,
        @Query("date") date: String,
        @Query("status") status: String,
        @Query("newInterimId") trxNewInterimId: String?,
    ): ReceiptOptionsDto
}
