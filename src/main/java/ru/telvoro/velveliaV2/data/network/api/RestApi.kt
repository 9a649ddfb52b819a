/*
 * Retrofit endpoints: a POST on a banner by its path id, a GET for the banner list, and a GET on a
 * full URL supplied by the caller.
 */
package ru.telvoro.velveliaV2.data.network.api

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url
import ru.telvoro.velveliaV2.data.network.dto.VelveLiaDto
import ru.telvoro.velveliaV2.data.network.dto.VelveLiaUnauthDto

interface RestApi {

    @POST("/api/retail-banner/banner/{id}")
    suspend fun subscribeToPush(
        @Path("id") id: Long,
    )

    @GET("/api/retail-banner/banner/list")
    suspend fun getBanners(): List<VelveLiaDto>?

    @GET
    suspend fun getBannersInUnauthZone(@Url url: String): VelveLiaUnauthDto?
}
