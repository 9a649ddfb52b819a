/*
 * Describes the brokerage security, chart and position HTTP endpoints for Retrofit. Every method
 * is suspending, so it must be called from a coroutine, and a non-2xx response ends the call with
 * an exception instead of a value. Quote queries post a map from SecurityType to a
 * SecurityRequestEntity, and the favorites, aggregated and search calls all decode into
 * QuotesResponsePolymorphV2. A favorite is added with PUT and removed with DELETE on the same v1
 * path, and both send the SecurityId as the request body, which is why DELETE needs the HTTP
 * annotation with hasBody set.
 */
package ru.telvoro.dalrarel.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.telvoro.elrarix.domain.entity.ChartEntity
import ru.telvoro.elrarix.domain.entity.SecurityId
import ru.telvoro.elrarix.domain.entity.SecurityType
import ru.telvoro.dalrarel.data.network.dto.SearchQuotesRequest
import ru.telvoro.dalrarel.data.network.dto.SecurityInfoDto
import ru.telvoro.dalrarel.data.network.dto.chart.ChartDetailsRequest
import ru.telvoro.dalrarel.domain.entity.CouponsEntity
import ru.telvoro.dalrarel.domain.entity.EmitentDescriptionEntity
import ru.telvoro.dalrarel.domain.entity.PositionDetailWithIicEntity
import ru.telvoro.dalrarel.domain.entity.SecurityDescriptionEntity
import ru.telvoro.dalrarel.domain.entity.SecurityRequestEntity
import ru.telvoro.dalrarel.domain.entity.UserSecuritySettingsEntity
import ru.telvoro.dalrarel.domain.entity.security.QuotesResponsePolymorphV2

internal interface RestApi {
    /**
     * Получение списка избранного.
     */
    @POST("brokerage/security/rest/v1/security/favorites")
    suspend fun getFavoritesQuotes(
        @Body map: Map<SecurityType, SecurityRequestEntity>
    ): QuotesResponsePolymorphV2

    /**
     * Добавление метки избранного.
     */
    @PUT("brokerage/security/rest/v1/security/favorites")
    suspend fun addToFavorite(
        @Body securityId: SecurityId
    )

    /**
     * Удаление метки избранного.
     */
    @HTTP(method = "DELETE", path = "brokerage/security/rest/v1/security/favorites", hasBody = true)
    suspend fun deleteFromFavorite(
        @Body securityId: SecurityId
    )

    /**
     * Получение списка избранного.
     */
    @POST("brokerage/security/rest/v2/security/favorites")
    suspend fun getFavoritesQuotesV2(
        @Body map: Map<SecurityType, SecurityRequestEntity>
    ): QuotesResponsePolymorphV2

    /**
     * The v4 and v5 aggregated calls take the same map body and return the same type; only the
     * path version differs, so choosing between them changes the server contract, not the Kotlin
     * call site.
     */
    @POST("brokerage/security/rest/v4/security")
    suspend fun getAggregatedQuotesV4(
        @Body map: Map<SecurityType, SecurityRequestEntity>
    ): QuotesResponsePolymorphV2

    /**
     * Settings calls take no parameters, and the v2 and v3 paths decode into the same
     * UserSecuritySettingsEntity.
     */
    @GET("brokerage/security/rest/v2/settings")
    suspend fun getAggregatedUserQuotesSettingsV2(): UserSecuritySettingsEntity

    @GET("brokerage/security/rest/v3/settings")
    suspend fun getAggregatedUserQuotesSettingsV3(): UserSecuritySettingsEntity

    @POST("brokerage/security/rest/v5/security")
    suspend fun getAggregatedQuotesV5(
        @Body map: Map<SecurityType, SecurityRequestEntity>
    ): QuotesResponsePolymorphV2

    /**
     * Search sends a SearchQuotesRequest in place of the per-type map, yet decodes into the same
     * response type as the aggregated lists.
     */
    @POST("brokerage/security/rest/v3/security/search")
    suspend fun searchAggregatedQuotesV3(
        @Body searchParams: SearchQuotesRequest
    ): QuotesResponsePolymorphV2

    @POST("brokerage/security/rest/v4/security/search")
    suspend fun searchAggregatedQuotesV4(
        @Body searchParams: SearchQuotesRequest
    ): QuotesResponsePolymorphV2

    /**
     * Chart details go to a separate mdchart path, posting a ChartDetailsRequest and decoding a
     * ChartEntity instead of a quotes response.
     */
    @POST("brokerage/mdchart/rest/v1/")
    suspend fun getChartDetails(@Body req: ChartDetailsRequest): ChartEntity

    /**
     * The Kotlin parameter is named id but is sent as the isin query parameter; the description,
     * emitent description and coupons calls are all looked up by ISIN.
     */
    @GET("brokerage/security/rest/v1/security/description")
    suspend fun getSecurityDescription(
        @Query("isin") id: String
    ): SecurityDescriptionEntity

    @GET("brokerage/security/rest/v1/security/emitent_description")
    suspend fun getEmitentDescription(
        @Query("isin") id: String
    ): EmitentDescriptionEntity

    @GET("brokerage/security/rest/v1/security/coupons")
    suspend fun getCoupons(
        @Query("isin") isin: String
    ): CouponsEntity

    @GET("brokerage/position/rest/v1")
    suspend fun getPositionDetail(
        @Query("class_code") classCode: String?,
        @Query("instrument_code") instrumentCode: String?,
        @Query("asset_code") assetCode: String?,
    ): List<PositionDetailWithIicEntity>

    /**
     * Unlike getPositionDetail, both codes are non-null here, so every call sends class_code and
     * instrument_code.
     */
    @GET("brokerage/security/rest/v2/security/info")
    suspend fun getSecurityInfo(
        @Query("class_code") classCode: String,
        @Query("instrument_code") instrumentCode: String,
    ): SecurityInfoDto
}
