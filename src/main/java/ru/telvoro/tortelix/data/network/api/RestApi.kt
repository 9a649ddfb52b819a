/*
 * Retrofit service interface whose suspending call posts a request body and returns a nullable
 * list of entities.
 */
package ru.telvoro.tortelix.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.tortelix.data.network.dto.ProductJobEntity
import ru.telvoro.tortelix.data.network.dto.ProductJobRequestBody

interface RestApi {
    @POST("rest/2/storefront/category")
    suspend fun getValbeVan(@Body req: ProductJobRequestBody) : List<ProductJobEntity>?
}
