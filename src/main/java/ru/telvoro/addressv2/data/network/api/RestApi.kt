/*
 * Retrofit description of the bank-points endpoints. Version 3 GET calls return point state,
 * clusters and the full point list. Under version 4, a POST fetches details for a batch of cluster
 * ids, and per-id GET calls return branch, own ATM and partner ATM details. Every call is a
 * suspend function, so it must run inside a coroutine, and a non-2xx response surfaces as an
 * HttpException instead of a returned value.
 */
package ru.telvoro.addressv2.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.addressv2.data.network.dto.ClusterDto
import ru.telvoro.addressv2.data.network.dto.PointDto
import ru.telvoro.addressv2.data.network.dto.PointStateDto
import ru.telvoro.addressv2.data.network.dto.details.ClusterDetailsItemDto
import ru.telvoro.addressv2.data.network.dto.details.PartnersAtmDetailsDto
import ru.telvoro.addressv2.data.network.dto.details.RaifAtmDetailsDto
import ru.telvoro.addressv2.data.network.dto.details.RaifBranchDetailsDto

@Suppress("Unused")
interface RestApi {

    @GET("api/bank-points-info/rest/3/bank-points/android/state")
    suspend fun getMapObjectsState(): List<PointStateDto>

    /**
     * The response maps each string key to its own list of clusters, so one call returns several
     * groups.
     */
    @GET("api/bank-points-info/rest/3/bank-points/android/clusters")
    suspend fun getMapObjectsClusters(): Map<String, List<ClusterDto>>

    @GET("api/bank-points-info/rest/3/bank-points/android")
    suspend fun getMapObjects(): List<PointDto>

    /**
     * The ids travel in the request body, so this read is sent as a POST.
     */
    @POST("api/bank-points-info/rest/4/bank-points/android")
    suspend fun getClusterDetails(@Body clusterIds: List<String>): List<ClusterDetailsItemDto>

    /**
     * Retrofit substitutes the id into the path and URL-encodes it.
     */
    @GET("api/bank-points-info/rest/4/bank-points/android/telvoro/branches/{id}")
    suspend fun getTelvoroBranchDetails(@Path("id") id: String): RaifBranchDetailsDto

    @GET("api/bank-points-info/rest/4/bank-points/android/telvoro/atms/{id}")
    suspend fun getTelvoroAtmDetails(@Path("id") id: String): RaifAtmDetailsDto

    @GET("api/bank-points-info/rest/4/bank-points/android/partners/{id}")
    suspend fun getPartnersAtmDetails(@Path("id") id: String): PartnersAtmDetailsDto
}
