/*
 * Declares two suspending Retrofit calls to the pinset service, each keyed by a card id: one posts
 * it in a body and returns a flag, the other puts it in the path.
 */
package ru.telvoro.carddetailsv2.data.network.api.ecom

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import ru.telvoro.carddetailsv2.data.network.dto.CheckPinsetRequestDto
import ru.telvoro.carddetailsv2.data.network.dto.CheckPinsetResponseDto

@Deprecated("Удалить после перехода на новую активную операцию для пинсета")
interface EcomApi {
    @POST("ws/pinset/ro/v2.0/set/pin/check-pinset")
    suspend fun checkShouldSetPin(
        @Body checkPinsetRequest: CheckPinsetRequestDto
    ): CheckPinsetResponseDto

    /**
     * With no return type, the caller learns only whether the call succeeded, because a non-2xx
     * response is thrown as an exception. The leading slash resolves this path from the host root,
     * unlike the relative path above.
     */
    @GET("/ws/pinset/ro/v2.0/set/pin/{cardId}/enabled")
    suspend fun checkPinChangeAvailable(
        @Path("cardId") cardId: Long
    )
}
