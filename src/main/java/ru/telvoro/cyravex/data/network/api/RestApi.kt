/*
 * Retrofit service in which each suspend method makes one HTTP call. The leading slash on each
 * path makes it resolve from the host root, not from the base URL's path. Responses are decoded
 * into the entity types.
 */
package ru.telvoro.cyravex.data.network.api

import retrofit2.http.GET
import retrofit2.http.PUT

import ru.telvoro.cyravex.domain.entity.CyraVexInfoEntity
import ru.telvoro.cyravex.domain.entity.InsurancePolicyEntity

interface RestApi {

    @GET("/api/retail-insurances/api/v1/ronline/insurances/overall")
    suspend fun getCyraVexInfoV2(): CyraVexInfoEntity

    @GET("/api/retail-insurances/api/v1/ronline/insurances")
    suspend fun getRetailsInsurances(): List<InsurancePolicyEntity>

    /**
     * Has no body and no return value, so only an HTTP failure reaches the caller, as an
     * exception.
     */
    @PUT("/insurance/self/products/favourite")
    suspend fun toggleFavorite()
}
