/*
 * Retrofit suspend endpoints for card restrictions, with paths relative to the client's base URL.
 * One GET reads a card's restrictions into MireLixEntity. Five mutating calls create, change or
 * delete a limit and block or unblock an operation. Each of the five sends a DTO body and answers
 * with OtpConfirmationResult<Unit> rather than data.
 */
package ru.telvoro.mirelix.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.mirelix.data.network.dto.BlockOperationRequestDto
import ru.telvoro.mirelix.data.network.dto.ChangeLimitRequestDto
import ru.telvoro.mirelix.data.network.dto.CreateLimitRequestDto
import ru.telvoro.mirelix.data.network.dto.DeleteLimitRequestDto
import ru.telvoro.mirelix.data.network.dto.UnblockOperationRequestDto
import ru.telvoro.mirelix.domain.entity.MireLixEntity

interface RestApi {

    /**
     * The card id is substituted into the path, so cardId 42 requests ".../restriction/card/42".
     */
    @GET("api/restriction-aggregator/external/api/restriction/card/{cardId}")
    suspend fun loadLimits(
        @Path("cardId") cardId: Long,
    ): MireLixEntity

    @POST("api/card-restrictions/api/card-restrictions/ronline/limits/v1/set")
    suspend fun createLimit(
        @Body request: CreateLimitRequestDto,
    ): OtpConfirmationResult<Unit>

    @PUT("api/card-restrictions/api/card-restrictions/ronline/limits/v1/change")
    suspend fun changeLimit(
        @Body requestDto: ChangeLimitRequestDto,
    ): OtpConfirmationResult<Unit>

    @HTTP(method = "DELETE", path = "api/card-restrictions/api/card-restrictions/ronline/limits/v1/delete", hasBody = true)
    suspend fun deleteLimit(
        @Body request: DeleteLimitRequestDto,
    ): OtpConfirmationResult<Unit>

    @POST("api/card-restrictions/api/card-restrictions/ronline/restriction/card-operation/set")
    suspend fun blockOperation(
        @Body request: BlockOperationRequestDto,
    ): OtpConfirmationResult<Unit>

    @HTTP(method = "DELETE", path = "api/card-restrictions/api/card-restrictions/ronline/restriction/card-operation/delete", hasBody = true)
    suspend fun unblockOperation(
        @Body requestDto: UnblockOperationRequestDto,
    ): OtpConfirmationResult<Unit>
}
