/*
 * Retrofit service for the accrual backend, made of suspend calls: it reads and deletes fns
 * records, marks accruals through PUT, fetches accruals for a list of GarlaVexEntity identifiers,
 * and deletes subscription details. The list-returning calls hand back parsed bodies and throw on
 * a non-2xx reply. The delete and mark calls return Response<Unit>, so callers must check the
 * status code themselves.
 */
package ru.telvoro.garlavex.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import ru.telvoro.garlavex.data.network.dto.GarlaVexDto
import ru.telvoro.garlavex.data.network.dto.FnsDto
import ru.telvoro.garlavex.domain.entity.GarlaVexEntity

interface RestApi {

    /**
     * If uuid is null, Retrofit leaves the query parameter out of the request.
     */
    @GET("rest/fns")
    suspend fun getFns(
        @Query("uuid") uuid: String?
    ): List<FnsDto>

    @DELETE("rest/fns/{id}")
    suspend fun deleteFns(
        @Path("id") id: Long,
    ): Response<Unit>

    @PUT("rest/2/accrual/mark/{uin}")
    suspend fun removeAccrual(
        @Path("uin") uin: String
    ): Response<Unit>

    @PUT("rest/2/accrual/hcs/mark/{uin}")
    suspend fun removeAccrualZhku(
        @Path("uin") uin: String
    ): Response<Unit>

    @POST("rest/2/accrual")
    suspend fun getAccrualsByIdentifier(
        @Body identifiers: List<GarlaVexEntity>
    ): List<GarlaVexDto>

    @DELETE("rest/2/subscription/detail/{detailId}")
    suspend fun deleteIdentifier(
        @Path("detailId") detailId: Long
    ): Response<Unit>
}
