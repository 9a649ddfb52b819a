/*
 * Retrofit service with two parameterless suspend GET calls on customer-block paths, each
 * returning FenviRixEntity.
 */
package ru.telvoro.fenvirix.data.network.api

import retrofit2.http.GET
import ru.telvoro.fenvirix.domain.entity.FenviRixEntity

interface RestApi {
    @GET("/api/customer-block/rest/1/otp/check")
    suspend fun getAccessBlock(): FenviRixEntity

    /**
     * Same signature as getAccessBlock; only the path differs.
     */
    @GET("/api/customer-block/rest/1/block")
    suspend fun getAccessBlockV2(): FenviRixEntity
}
