/*
 * Suspending GET to a caller-supplied URL, decoded into a nullable VelveLiaEntity.
 */
package ru.telvoro.velvelia.data.network.api

import retrofit2.http.GET
import retrofit2.http.Url
import ru.telvoro.velvelia.domain.entity.VelveLiaEntity

interface RestApi {

    @GET
    suspend fun getVelveLia(@Url url: String): VelveLiaEntity?
}
