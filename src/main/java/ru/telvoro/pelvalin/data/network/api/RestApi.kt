/*
 * Declares Retrofit suspend GET calls that fetch product info and broker client info, each
 * returning a nullable entity.
 */
package ru.telvoro.pelvalin.data.network.api

import retrofit2.http.GET
import ru.telvoro.pelvalin.domain.entity.BrokerClientInfoEntity
import ru.telvoro.pelvalin.domain.entity.ProductsInfoEntity

/**
 * Интерфейс описывающий группу REST API
 */
internal interface RestApi {

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL and keeps
     * its path.
     */
    @GET("brokerage/investments/client-products/rest/v1/products")
    suspend fun getProducts(): ProductsInfoEntity?

    @GET("brokerage/rest/v3/account/client_info")
    suspend fun getBrokerClientInfoV3(): BrokerClientInfoEntity?
}
