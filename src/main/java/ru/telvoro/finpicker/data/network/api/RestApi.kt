/*
 * Declares Retrofit suspend calls that fetch filters by GET and products by POST with a JSON
 * options body.
 */
package ru.telvoro.finpicker.data.network.api

import kotlinx.serialization.json.JsonObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.finpicker.domain.entity.FiltersEntity
import ru.telvoro.finpicker.domain.entity.ProductEntity

interface RestApi {

    /**
     * A leading slash makes Retrofit ignore any path in the base URL.
     */
    @GET("/api/se-product-picker/api/v1/params")
    suspend fun getFilters(): FiltersEntity?

    @POST("/api/se-product-picker/api/v1/products")
    suspend fun getProducts(@Body options: JsonObject): List<ProductEntity>?
}
