/*
 * Retrofit service whose suspend getBanks sends GET to a path relative to the base URL and decodes
 * the body as BanksDto.
 */
package ru.telvoro.accounttransfers.data.network.api

import retrofit2.http.GET
import ru.telvoro.accounttransfers.data.network.dto.BanksDto

interface RestApi {

    @GET("me2me/v1.0/banks")
    suspend fun getBanks(): BanksDto
}
