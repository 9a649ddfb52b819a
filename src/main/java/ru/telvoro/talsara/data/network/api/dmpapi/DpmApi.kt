/*
 * Retrofit interface for the digital profile and permission endpoints. Each call is a suspending
 * GET keyed by a request id sent as a query parameter.
 */
package ru.telvoro.talsara.data.network.api.dmpapi

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import ru.telvoro.talsara.data.network.dto.DigitalProfileDto
import ru.telvoro.talsara.domain.entity.IxberixPageUrlResultEntity

interface DpmApi {

    @GET("rest/1/dpm/ntb/digitalProfile")
    suspend fun getDigitalProfile(@Query("request_id") requestId: String): DigitalProfileDto

    @GET("rest/1/dpm/ntb/permission")
    suspend fun getIxberixWebPageURL(
        @Query("business_process_name") businessProcessName: String,
        @Query("request_id") requestId: String,
    ): IxberixPageUrlResultEntity

    /**
     * Response<Unit> exposes the HTTP status without parsing a body. The code parameter is sent as
     * esia_token, and Retrofit leaves out a query parameter whose value is null.
     */
    @GET("rest/1/dpm/ntb/permission/updateStatus")
    suspend fun updatePermissionStatus(
        @Query("request_id") requestId: String,
        @Query("status") status: String,
        @Query("esia_token") code: String?,
    ): Response<Unit>

}
