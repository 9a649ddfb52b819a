/*
 * Fetches the source and destination accounts with one suspend Retrofit GET.
 */
package ru.telvoro.quasatia.data.network.api

import retrofit2.http.GET

import ru.telvoro.quasatia.data.network.dto.BraviTroAccountsDto

/**
 * Сервис для получения данных
 * [BraviTroAccountsDto]
 * */
interface RestApi {
    /**
     * The leading slash makes Retrofit resolve this from the host root, dropping any base URL
     * path.
     */
    @GET("/api/rdr-hub/rest/buying/initial-data")
    suspend fun getInitialData(): BraviTroAccountsDto
}
