/*
 * Declares a Retrofit endpoint that posts a push status request as the body and ignores any
 * response.
 */
package ru.telvoro.taltanix.data.network

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.businessmodel.push.PushStatusRequest

interface RestApi {
    @POST("/rest/1/push-status/status")
    suspend fun pushStatus(@Body pushStatusRequest: PushStatusRequest)
}
