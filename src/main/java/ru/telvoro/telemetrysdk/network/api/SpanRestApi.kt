package ru.telvoro.telemetrysdk.network.api

import span.dto.SendSpanRequestDto

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * REST-интерфейс для работы со span-событиями
 */
internal interface SpanRestApi {

    /**
     * Отправляет пачку span-событий на сервер
     */
    @POST("v1/traces")
    suspend fun sendSpans(
        @Body body: SendSpanRequestDto
    )

}
