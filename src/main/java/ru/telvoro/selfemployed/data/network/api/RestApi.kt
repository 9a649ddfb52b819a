/*
 * Retrofit contract for the single api/self-employed path: a GET reads the status wrapped in a
 * Response, so the caller checks the HTTP code, and two POSTs create an order, with or without a
 * body.
 */
package ru.telvoro.selfemployed.data.network.api

import ru.telvoro.selfemployed.data.network.dto.SelfEmployedRequestDto
import ru.telvoro.selfemployed.data.network.dto.SelfEmployedStatusDto

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface RestApi {

    @GET("api/self-employed")
    suspend fun getDetails(): Response<SelfEmployedStatusDto>

    @POST("api/self-employed")
    suspend fun createOrder()

    @POST("api/self-employed")
    suspend fun createOrderBody(@Body request: SelfEmployedRequestDto?)
}
