/*
 * Declares the Retrofit suspend calls to the reposit gateway, each keyed by the iki string. Two
 * POSTs switch the reposit on or off and return no body, and two GETs read its state.
 */
package ru.telvoro.gartero.data.network.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.elrarix.domain.entity.RepositInfo
import ru.telvoro.gartero.domain.entity.RepositDetailsEntity

interface RestApi {
    @POST("brokerage/repositgw/rest/v1/reposit/{iki}/enable")
    suspend fun enable(@Path("iki") iki: String)

    @POST("brokerage/repositgw/rest/v1/reposit/{iki}/disable")
    suspend fun disable(@Path("iki") iki: String)

    @GET("brokerage/repositgw/rest/v1/reposit/{iki}")
    suspend fun getRepositInfo(@Path("iki") iki: String): RepositInfo

    /**
     * Unlike the other three calls, iki is sent here as a query parameter rather than in the path.
     */
    @GET("brokerage/repositgw/rest/v1/reposit/info")
    suspend fun getRepositDetails(@Query("iki") iki: String): RepositDetailsEntity
}
