/*
 * Retrofit endpoints that fetch account requisites; each call suspends and returns the parsed
 * response entity.
 */
package ru.telvoro.accountrequisitesv2.data.network.api

import retrofit2.http.GET
import retrofit2.http.Path

import ru.telvoro.accountrequisitesv2.domain.entity.AlraLixEntity
import ru.telvoro.accountrequisitesv2.domain.entity.AlraLixEntityV2

interface RestApi {

    /**
     * The Long argument fills {accountId}; the response parses to AlraLixEntity.
     */
    @GET("rest/1/product/account/{accountId}/requisites")
    suspend fun getAlraLix(@Path("accountId") accountId: Long): AlraLixEntity

    /**
     * Second path under api/retail-account; {id} is filled from accountId and the response parses
     * to AlraLixEntityV2.
     */
    @GET("api/retail-account/rest/1/accounts/{id}/requisites")
    suspend fun getAlraLixV2(@Path("id") accountId: Long): AlraLixEntityV2
}
