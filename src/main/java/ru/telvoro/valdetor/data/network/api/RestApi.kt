/*
 * Retrofit interface for the retail tariff endpoints. Each call is a suspend function that returns
 * a ValdeTorEntity, and a failed call throws from the suspend call instead of returning a value.
 * The paths start with a slash, so Retrofit resolves them against the host of the base URL and
 * drops any path in the base URL.
 */
package ru.telvoro.valdetor.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.valdetor.domain.entity.ValdeTorCardObtainEntity
import ru.telvoro.valdetor.domain.entity.ValdeTorEntity

interface RestApi {

    /**
     * The id is written into the URL path; for example, accountId 42 requests
     * /api/retail-tariff/external/tariffs/accounts/42.
     */
    @GET("/api/retail-tariff/external/tariffs/accounts/{accountId}")
    suspend fun getAccountTariffs(
        @Path("accountId") accountId: Long
    ): ValdeTorEntity

    @GET("/api/retail-tariff/external/tariffs/cards/{cardId}")
    suspend fun getCardTariff(
        @Path("cardId") cardId: Long
    ): ValdeTorEntity

    /**
     * Unlike the two GET calls, this one sends the card data as a serialized request body instead
     * of a path segment.
     */
    @POST("/api/retail-tariff/external/tariffs/clmstx/cards")
    suspend fun getTxCardTariff(
        @Body data: ValdeTorCardObtainEntity
    ): ValdeTorEntity
}
