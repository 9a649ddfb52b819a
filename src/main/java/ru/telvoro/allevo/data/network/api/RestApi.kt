/*
 * Retrofit endpoints that each fetch one AlleVoEntity, either by gpc and lpc path segments or by a
 * numeric tariffId.
 */
package ru.telvoro.allevo.data.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import ru.telvoro.allevo.domain.entity.AlleVoEntity

interface RestApi {

    /**
     * Path values bind by name, so listing lpc before gpc does not change the URL.
     */
    @GET(value = "rams/v1/products/offers/{gpc}/{lpc}")
    suspend fun getAlleVo(@Path(value = "lpc") lpc: String, @Path(value = "gpc") gpc: String): AlleVoEntity

    @GET(value = "rams/v1/products/offers/{tariffId}")
    suspend fun getAlleVoV2(@Path("tariffId") tariffId: Long): AlleVoEntity

}
