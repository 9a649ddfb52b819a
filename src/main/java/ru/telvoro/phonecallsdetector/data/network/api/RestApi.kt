package ru.telvoro.phonecallsdetector.data.network.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.phonecallsdetector.data.network.dto.CallLogRequestDto

/**
 * REST API для отправки журнала звонков.
 */
interface RestApi {

    /**
     * Отправка информации о совершённых звонках.
     */
    @POST("api/secure-bank/call-log")
    suspend fun postCallLog(
        @Body request: List<CallLogRequestDto>,
    ): Response<ResponseBody>
}
