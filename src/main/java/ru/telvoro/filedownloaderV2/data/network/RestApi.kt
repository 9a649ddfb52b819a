/*
 * Declares a Retrofit GET call whose target is the full URL passed in, sent with the caller's
 * headers.
 */
package ru.telvoro.filedownloaderV2.data.network

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.Streaming
import retrofit2.http.Url

internal interface RestApi {
    /**
     * Streaming stops Retrofit from buffering the whole body in memory, so the caller must read
     * and close it.
     */
    @GET
    @Streaming
    suspend fun getUrl(
        @Url url: String,
        @HeaderMap headers: Map<String, String>,
    ): Response<ResponseBody>
}
