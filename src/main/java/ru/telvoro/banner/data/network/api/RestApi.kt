package ru.telvoro.banner.data.network.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import ru.telvoro.banner.data.network.dto.BannersDto
import ru.telvoro.banner.data.network.dto.SuccessScreenBannerDto

/**
 * Retrofit interface defining REST API endpoints for banner operations.
 */
interface RestApi {
    /**
     * Fetches the list of active banners for a specific display point.
     *
     * @param displayPoint Identifier for the screen or section where banners should be displayed.
     *                     Transmitted as a query parameter.
     * @return [BannersDto] with available banners and their metadata
     */
    @GET("v2/cvm/banner")
    suspend fun getBanners(@Query("displayPoint") displayPoint: String): BannersDto

    /**
     * Marks a banner as viewed by notifying the server.
     *
     * @param bannerId Unique identifier of the banner being viewed. Transmitted as a path parameter.
     */
    @PATCH("v2/cvm/banner/show/{banner_id}")
    suspend fun bannerShown(@Path("banner_id") bannerId: Long)

    /**
     * Notifies the server that a banner has been closed.
     *
     * @param bannerId Unique identifier of the banner being closed. Transmitted as a path parameter.
     */
    @POST("v2/cvm/banner/close/{banner_id}")
    suspend fun closeBanner(@Path("banner_id") bannerId: Long)

    /**
     * Downloads the image data for a banner from the specified URL.
     *
     * @param imageUrl Complete URL of the banner image to download
     * @return Response containing [ResponseBody] with raw image data
     */
    @GET
    suspend fun loadImage(@Url imageUrl: String): Response<ResponseBody>

    /**
     * Fetches an active success screen banner for a specific operation.
     *
     * @param operationName Name of the operation for which to retrieve the banner. Transmitted as a path parameter.
     * @return [SuccessScreenBannerDto] containing the active success screen banner data
     */
    @GET("api/success-screen-banner/v1/operation/{operationName}/banner/success")
    suspend fun getActiveOperationSuccessScreenBanner(@Path("operationName") operationName: String): SuccessScreenBannerDto?
}
