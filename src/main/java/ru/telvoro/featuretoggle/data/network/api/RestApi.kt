package ru.telvoro.featuretoggle.data.network.api

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import ru.telvoro.core.network.interceptor.LogResponseTime
import ru.telvoro.featuretoggle.data.network.dto.TogglesDto

/**
 * Retrofit definition of the single GET request that fetches feature toggles and A/B tests.
 */
interface RestApi {

    /**
     * Tagged for response-time logging. Retrofit omits the Authorization header when auth is null.
     */
    @LogResponseTime(eventName = "Req_request_response", paramType = "feature_toggle")
    @GET("feature-toggle/v2/toggles")
    suspend fun togglesV2(
        @Header("Authorization") auth: String?,
        @Query("deviceId") deviceId: String,
        @Query("version") version: Int,
        @Query("platform") platform: String,
    ): TogglesDto
}
