/*
 * Retrofit interface for HTTP GET requests about delivery points; Retrofit builds the
 * implementation from the annotations, and every method suspends, so calls must run in a
 * coroutine. It fetches the points inside a box given by its top-left and bottom-right corners,
 * the nearest point to a coordinate, and lists of subways and icons.
 */
package ru.telvoro.carddeliveryv2.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import ru.telvoro.businessmodel.delivery.entity.IconEntity
import ru.telvoro.businessmodel.delivery.entity.SubwayEntity
import ru.telvoro.carddeliveryv2.domain.entity.NearestPointLocationEntity
import ru.telvoro.carddeliveryv2.domain.entity.PointEntity

interface RestApi {

    @GET("/api/delivery-point/rest/1/points/in-rectangle")
    suspend fun getPoints(
        @Query("topLeftPointLatitude") topLeftPointLatitude: Double,
        @Query("topLeftPointLongitude") topLeftPointLongitude: Double,
        @Query("bottomRightPointLatitude") bottomRightPointLatitude: Double,
        @Query("bottomRightPointLongitude") bottomRightPointLongitude: Double,
        @Query("deliveryPointTypes") deliveryPointTypes: Array<String>,
    ): List<PointEntity>

    @GET("/rest/geo/subway")
    suspend fun getSubwayList(): List<SubwayEntity>

    /**
     * Returns the nearest point's coordinates and distance, not a full point.
     */
    @GET("/api/delivery-point/rest/1/points/nearest")
    suspend fun getNearestPointLocationEntity(
        @Query("latitude") latitude: Double,
        @Query("longitude") longitude: Double,
        @Query("deliveryPointTypes") deliveryPointTypes: Array<String>,
    ): NearestPointLocationEntity

    @GET("/api/delivery-point/rest/1/icons")
    suspend fun getIcons(): List<IconEntity>
}
