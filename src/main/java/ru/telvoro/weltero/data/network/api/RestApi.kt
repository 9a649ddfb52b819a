/*
 * Retrofit endpoints for call identification. The GET calls read a device's recognizer status, the
 * priority numbers list and that list's version. The POST calls send a BodyActivationDto to
 * activate or deactivate identification for a device, and they return no body.
 */
package ru.telvoro.weltero.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telvoro.weltero.data.network.dto.BodyActivationDto
import ru.telvoro.weltero.data.network.dto.PhoneRecognizerStatusDtoV2
import ru.telvoro.weltero.domain.entity.WhiteListNumbersEntity
import ru.telvoro.weltero.domain.entity.WhiteListNumbersVersionEntity

@Suppress("kotlin:S6517")
interface RestApi {

    /**
     * The deviceId is sent as a query parameter. This call and both priority-number reads declare
     * nullable results, so callers must handle a null body.
     */
    @GET("api/secure-bank/v2/caller-id")
    suspend fun getPhoneRecognizerStatusV2(@Query("deviceId") deviceId: String): PhoneRecognizerStatusDtoV2?

    @GET("api/secure-bank/priority-numbers-version")
    suspend fun getWhiteListNumbersVersion(): WhiteListNumbersVersionEntity?

    @GET("api/secure-bank/priority-numbers-list")
    suspend fun getWhiteListNumbers(): WhiteListNumbersEntity?

    /**Запрос на активацию использования определения звонков на устройстве
     * @param body параметры клиента
     */
    @POST("api/secure-bank/caller-id/activate")
    suspend fun phoneRecognizerActivate(@Body body: BodyActivationDto)

    /**Запрос на деактивацию использования определения звонков на устройстве
     * @param body параметры клиента
     */
    @POST("api/secure-bank/caller-id/deactivate")
    suspend fun phoneRecognizerDeactivate(@Body body: BodyActivationDto)
}
