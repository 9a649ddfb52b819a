/*
 * Retrofit endpoints for PIN setup that take a card id, one sent as a JSON body and one as a path
 * segment.
 */
package ru.telvoro.ccdetails.data.network.api.ecom

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.ccdetails.data.network.dto.CheckPinsetRequestDto
import ru.telvoro.ccdetails.domain.entity.CheckPinsetResponseEntity

interface EcomApi {

    @POST("ws/pinset/ro/v2.0/set/pin/check-pinset")
    suspend fun checkShouldSetPin(@Body requestDto: CheckPinsetRequestDto): CheckPinsetResponseEntity

    /**
     * Returns Unit, so success is signalled only by completing; Retrofit throws HttpException on a
     * non-2xx response.
     */
    @GET("/ws/pinset/ro/v2.0/set/pin/{cardId}/enabled")
    suspend fun checkPinChangeAvailable(@Path("cardId") cardId: Long)

}
