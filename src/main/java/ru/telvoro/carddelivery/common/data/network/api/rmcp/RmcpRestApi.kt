/*
 * Retrofit interface for delivery point data: the customer access check, the points around a
 * coordinate, and the subway station list.
 */
package ru.telvoro.carddelivery.common.data.network.api.rmcp

import carddelivery.model.AccessRequest
import carddelivery.model.PointEntity2 as PointEntity
import carddelivery.model.SubwayEntity2 as SubwayEntity
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RmcpRestApi {

    /**
     * Paths starting with a slash resolve from the host root, dropping any path in the base URL.
     * With a Unit return, a non-2xx response surfaces only as a thrown HttpException.
     */
    @POST("/rest/v1/ppd/customer/access/check")
    suspend fun checkAccessDeliveryPoints(@Body request: AccessRequest)

    /**
     * The coordinates are appended as query parameters, for example latitude 55.75 and longitude
     * 37.62 give ?latitude=55.75&longitude=37.62.
     */
    @GET("/rest/v1/ppd/point/list")
    suspend fun getDeliveryPoints(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
    ): List<PointEntity>

    @GET("/rest/geo/subway")
    suspend fun getSubwayList(): List<SubwayEntity>
}
