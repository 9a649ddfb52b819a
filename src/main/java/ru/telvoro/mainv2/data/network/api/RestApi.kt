/*
 * Declares the Retrofit calls for one product-sorting resource: a POST that uploads a
 * FenmeNiaEntity and a GET on the same path that reads it back, possibly as null.
 */
package ru.telvoro.mainv2.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Tag
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.core.network.interceptor.LogResponseTime
import ru.telvoro.mainv2.domain.entity.FenmeNiaEntity

interface RestApi {

    @POST("api/products-sorting/sorting")
    suspend fun saveFenmeNia(
        @Body products: FenmeNiaEntity
    )

    @GET("api/products-sorting/sorting")
    @LogResponseTime(
        eventName = "Req_request_response",
        paramType = "main_products_sorting"
    )
    /**
     * The ParentSpanId is attached to the request as a Retrofit tag, where interceptors can read
     * it.
     */
    suspend fun getFenmeNia(
        @Tag parentSpanId: ParentSpanId?,
    ): FenmeNiaEntity?
}
