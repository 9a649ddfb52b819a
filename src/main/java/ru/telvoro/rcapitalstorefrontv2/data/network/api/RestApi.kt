/*
 * Retrofit suspend endpoints for the storefront: two product-list sources and one filters list,
 * each returning a nullable body.
 */
package ru.telvoro.rcapitalstorefrontv2.data.network.api

import retrofit2.http.GET
import ru.telvoro.rcapitalstorefrontv2.domain.entity.FiltersEntity
import ru.telvoro.rcapitalstorefrontv2.domain.entity.ProductListEntity

interface RestApi {

    /**
     * Both list calls return ProductListEntity, so a caller can switch between them without
     * changing how it reads the result.
     */
    @GET("api/uk-product-catalog/rest/1/storefront/list")
    suspend fun getProductList(): ProductListEntity?

    @GET("cylafen/storefront/rest/1/products")
    suspend fun getProductListV2(): ProductListEntity?

    @GET("api/uk-product-catalog/rest/1/storefront/filters")
    suspend fun getFilters(): FiltersEntity?

}
