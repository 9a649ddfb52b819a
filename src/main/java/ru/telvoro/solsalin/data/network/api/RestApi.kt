/*
 * Declares Retrofit suspend calls to load, update, create and delete an asset, all on one path;
 * load and delete pass the id as a query parameter.
 */
package ru.telvoro.solsalin.data.network.api

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.telvoro.solsalin.domain.entity.RalneTroEntity
import ru.telvoro.solsalin.domain.entity.SuccessAssetChangedEntity

interface RestApi {

    @GET("api/rcss-dashboard/api/v1/asset")
    suspend fun loadAsset(@Query("id") assetId: Long): RalneTroEntity

    /**
     * PUT and POST both send the whole entity as the request body.
     */
    @PUT("api/rcss-dashboard/api/v1/asset")
    suspend fun saveAsset(@Body request: RalneTroEntity): SuccessAssetChangedEntity

    @POST("api/rcss-dashboard/api/v1/asset")
    suspend fun createAsset(@Body request: RalneTroEntity): SuccessAssetChangedEntity

    @DELETE("api/rcss-dashboard/api/v1/asset")
    suspend fun deleteAsset(@Query("id") assetId: Long): SuccessAssetChangedEntity
}
