/*
 * Declares Retrofit suspend endpoints for two banner flows, each pairing a GET that fetches
 * banners with a PATCH that marks one banner shown by its id.
 */
package ru.telvoro.melderix.data.network.api

import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.melderix.data.network.dto.BannersInAppPushDto
import ru.telvoro.melderix.data.network.dto.BannersInAppPushOldDto

interface RestApi {
    @GET("v2/cvm/banner")
    suspend fun getBannersOld(
        @Query("displayPoint")
        displayPoint: String,
    ): BannersInAppPushOldDto

    @PATCH("v2/cvm/banner/show/{banner_id}")
    suspend fun bannerShownOld(
        @Path("banner_id")
        bannerId: Long,
    )

    @GET("v2/cvm/in-app-push")
    suspend fun getBanner(): BannersInAppPushDto

    @PATCH("v2/cvm/in-app-push/show/{inAppPushId}")
    suspend fun bannerShown(
        @Path("inAppPushId")
        inAppPushId: Long,
    )
}
