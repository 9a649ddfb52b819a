package ru.telvoro.telemetrysdk.network.api

import ralderia.SendMessageRequestDto

import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

/**
 * REST-интерфейс для работы с сообщениями логирования
 */
interface LogMessageRestApi {

    /**
     * Отправляет пачку сообщений на сервер
     */
    @POST("api/front-metrics/front-log")
    suspend fun sendMessages(
        @HeaderMap headers: Map<String, String>,
        @Body body: SendMessageRequestDto
    )

}
