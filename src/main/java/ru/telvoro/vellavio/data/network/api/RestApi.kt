/*
 * Retrofit API whose single suspending GET returns subscription info as GalroDexInfoEntity.
 */
package ru.telvoro.vellavio.data.network.api

import retrofit2.http.GET
import ru.telvoro.vellavio.domain.entity.GalroDexInfoEntity

interface RestApi {

    @GET("/rsub/api/v1/retail/subscriptions")
    suspend fun getGalroDexInfo(): GalroDexInfoEntity
}
