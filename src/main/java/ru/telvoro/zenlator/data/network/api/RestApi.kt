/*
 * Retrofit description of the dashboard endpoints. Three suspending GETs load the showcase, its
 * diagram and a delta, and a PUT saves hidden-product filters. Paths are relative to the Retrofit
 * base URL, and Retrofit leaves out a query parameter whose value is null.
 */
package ru.telvoro.zenlator.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.telvoro.zenlator.domain.entity.DeltaValueEntity
import ru.telvoro.zenlator.domain.entity.DiagramDetailsEntity
import ru.telvoro.zenlator.domain.entity.SaveFiltersRequestEntity
import ru.telvoro.zenlator.domain.entity.ZenlaTorEntity

interface RestApi {

    @GET("api/rcss-dashboard/api/v1/dashboardInfo")
    suspend fun getShowcaseDetails(
        @Query("currencyCode") currencyCode: String?,
    ): ZenlaTorEntity

    @GET("api/rcss-dashboard/api/v1/dashboardInfo/diagram")
    suspend fun getDiagramDetails(
        @Query("currencyCode") currencyCode: String?,
    ): DiagramDetailsEntity

    @GET("api/rcss-dashboard/api/v1/dashboardInfo/delta")
    suspend fun getDeltaInfo(
        @Query("period") period: String,
        @Query("startDate") startDate: String?,
        @Query("currencyCode") currencyCode: String?,
    ): DeltaValueEntity

    /**
     * Returns Unit, so success is only a call that completes; a non-2xx response is thrown as an
     * exception.
     */
    @PUT("api/rcss-dashboard/api/v1/hidden-products")
    suspend fun saveProductFilters(
        @Body request: SaveFiltersRequestEntity,
    )
}
