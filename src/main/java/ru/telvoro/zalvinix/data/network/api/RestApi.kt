/*
 * Declares the Retrofit suspend endpoints for wallet details, the status possibility check and
 * status change, channel closing, the unread notification count and the ESIA permission. Each call
 * sends or receives at most one DTO. Paths that begin with a slash resolve against the host root.
 */
package ru.telvoro.zalvinix.data.network.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.zalvinix.data.network.dto.BraviTroFenviRixRequestDto
import ru.telvoro.zalvinix.data.network.dto.ZalviNixDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPossibilityCheckRequestDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPossibilityCheckResponseDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPostStatusRequestDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroPostStatusResponseDto
import ru.telvoro.zalvinix.data.network.dto.BraviTroUnreadCountDto
import ru.telvoro.sollabex.data.network.dto.EsiaPermissionDto

interface RestApi {

    /**
     * Returns Response, so a non-2xx status comes back as a value for the caller to inspect rather
     * than being thrown; blockAccess works the same way.
     */
    @GET("/api/rdr-hub/rest/wallet/details")
    suspend fun getDetails(): Response<ZalviNixDto>

    @POST("/api/rdr-hub/rest/wallet/status/possibility-check")
    suspend fun possibilityCheck(@Body params: BraviTroPossibilityCheckRequestDto): BraviTroPossibilityCheckResponseDto

    @POST("/api/rdr-hub/rest/wallet/status")
    suspend fun postStatus(@Body params: BraviTroPostStatusRequestDto): BraviTroPostStatusResponseDto

    @POST("/api/rdr-hub/rest/wallet/close-channel")
    suspend fun blockAccess(@Body request: BraviTroFenviRixRequestDto): Response<Unit>

    @GET("/api/rdr-hub/rest/notifications/unread/count")
    suspend fun getUnreadCount(): BraviTroUnreadCountDto

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, and the
     * POST sends no body.
     */
    @POST("api/rdr-hub/rest/wallet/esia-permission")
    suspend fun getEsiaUrl(): EsiaPermissionDto
}
