/*
 * Describes two Retrofit suspend calls on one banner path: listing banners for a screen and
 * deleting a banner by id.
 */
package ru.telvoro.torvelin.data.network.api

import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.torvelin.data.network.dto.TeldeViaDto

interface RestApi {
    /**
     * The screen argument is sent as the screen query parameter.
     */
    @GET("/brokerage/banner/rest/v1")
    suspend fun getBanners(@Query("screen") screen: String): List<TeldeViaDto>

    /**
     * Returns Unit, so the caller sees success only as the call finishing without throwing.
     */
    @DELETE("/brokerage/banner/rest/v1/{id}")
    suspend fun deleteBanner(@Path("id") id: Int)
}
