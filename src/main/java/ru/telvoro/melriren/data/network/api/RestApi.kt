/*
 * Declares two Retrofit endpoints for the feature: posting an EmailEntity and getting a
 * MelriRenShowEntity.
 */
package ru.telvoro.melriren.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

import ru.telvoro.melriren.domain.entity.AddClientEmailResult
import ru.telvoro.melriren.domain.entity.MelriRenShowEntity
import ru.telvoro.melriren.domain.entity.EmailEntity

interface RestApi {

    /**
     * The leading slash makes Retrofit resolve the path from the host root, ignoring any path on
     * the base URL.
     */
    @POST("/cvm_email_collector/client_email_add")
    suspend fun addClientEmail(
        @Body email: EmailEntity
    ): AddClientEmailResult

    /**
     * Takes no parameters, so the request carries only the path and whatever headers the client
     * adds.
     */
    @GET("/cvm_email_collector/show_check")
    suspend fun isShowMelriRen(): MelriRenShowEntity
}
