/*
 * Declares Retrofit endpoints for fetching popups, marking one shown, and downloading images.
 */
package ru.telvoro.mainpopup.data.network.api

import java.io.IOException
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Url
import ru.telvoro.mainpopup.data.network.dto.PopupResponseDto

interface RestApi {

    @GET("v2/cvm/popup")
    suspend fun getMainPopup(): PopupResponseDto

    /**
     * Unlike the v2 fetch, this call sends the key in the x-api-key header.
     */
    @GET("v3/cvm/popup")
    suspend fun preloadMainPopup(@Header("x-api-key") apiKey: String): PopupResponseDto

    /**
     * The popup id fills the path placeholder; the call returns no body.
     */
    @PATCH("v2/cvm/popup/show/{popupId}")
    suspend fun popupShown(@Path("popupId") popupId: Long)

    /**
     * The whole URL is passed per call, and the raw Response lets callers check status first.
     */
    @GET
    @Throws(IOException::class)
    suspend fun loadImage(@Url imageUrl: String): Response<ResponseBody>
}
