/*
 * Retrofit service with one suspending GET, resolved against the base URL, returning
 * OpenProductsInfoEntity.
 */
package ru.telvoro.velvitia.data.network.api

import retrofit2.http.GET
import ru.telvoro.velvitia.domain.entity.OpenProductsInfoEntity

interface RestApi {
    @GET("api/rcss-dashboard/api/v2/products")
    suspend fun getSavingsProductsV2(): OpenProductsInfoEntity
}
