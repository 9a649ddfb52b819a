/*
 * Defines a Retrofit POST that checks access with an AccessRequest body and returns no result.
 */
package ru.telvoro.rennono.data.network.api.rmcp

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.rennono.data.network.dto.AccessRequest

interface RmcpRestApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root, dropping any base-URL
     * path.
     */
    @POST("/rest/v1/ppd/customer/access/check")
    suspend fun checkAccessDeliveryPoints(
        @Body request: AccessRequest
    )
}
