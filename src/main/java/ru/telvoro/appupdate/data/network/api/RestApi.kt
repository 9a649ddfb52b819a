/*
 * Defines one suspending Retrofit request for update information about a given version.
 */
package ru.telvoro.appupdate.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query

import ru.telvoro.appupdate.domain.entity.AppUpdateEntity

/** Generic retrofit api to communicate with network.api layer */
interface RestApi {

    /**
     * Sends app, version and platform as query parameters; the response body becomes an
     * AppUpdateEntity.
     */
    @GET("feature-toggle/version")
    suspend fun version(
        @Query("app") application: String,
        @Query("version") version: Int,
        @Query("platform") platform: String,
    ): AppUpdateEntity
}
