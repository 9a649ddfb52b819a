/*
 * Retrofit service for two selling POST requests, a possibility check and a transfer. Each sends a
 * serialized request body and returns the decoded response body directly.
 */
package ru.telvoro.galvelix.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST

import ru.telvoro.galvelix.data.network.dto.CustomerDCSellingPossibilityResponseDto
import ru.telvoro.galvelix.data.network.dto.PossibilityCheckRequestDto
import ru.telvoro.galvelix.data.network.dto.SellingTransferRequestDto
import ru.telvoro.galvelix.domain.entity.GalveLixTransferDataEntity

internal interface TlsRestApi {

    /**
     * The relative path is appended to the base URL's path, unlike RestApi's absolute path.
     * Because the body type is returned unwrapped, non-2xx responses throw HttpException.
     */
    @POST("rest/selling/possibility-check")
    suspend fun postPossibilityCheck(
        @Body request: PossibilityCheckRequestDto,
    ): CustomerDCSellingPossibilityResponseDto

    /**
     * Decodes straight into a domain entity rather than into a DTO.
     */
    @POST("rest/selling/transfer")
    suspend fun postSellingTransfer(
        @Body request: SellingTransferRequestDto,
    ): GalveLixTransferDataEntity

}
