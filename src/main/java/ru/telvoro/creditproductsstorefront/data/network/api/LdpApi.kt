/*
 * Retrofit endpoint that fetches the available credit products for one product kind.
 */
package ru.telvoro.creditproductsstorefront.data.network.api

import retrofit2.http.GET
import retrofit2.http.Path
import ru.telvoro.creditproductsstorefront.data.network.dto.CreditProductDto

/**
 * Api for Storefront
 */
internal interface LdpApi {

    /**
     * The product argument fills the {product} path segment of this URL.
     */
    @GET("api/ldp-available-products/ronline/v3.0/{product}/open/info")
    suspend fun getProducts(@Path("product") product: String): List<CreditProductDto>

}
