/*
 * Retrofit endpoint for storefront categories; a null balance leaves out the sumBalance parameter,
 * and the body comes back unparsed.
 */
package ru.telvoro.renraria.data.network.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface RestApi {
    @GET("rest/1/storefront/category")
    suspend fun getProductCategories(
        @Query("sumBalance") allProductsBalance: Double?
    ) : Response<ResponseBody>
}
