package ru.telvoro.jaltaro.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST

import ru.telvoro.jaltaro.data.network.dto.JaltaRoTransferRequestDto
import ru.telvoro.jaltaro.data.network.dto.DrC2GPossibilityRequestDto
import ru.telvoro.jaltaro.domain.entity.DrC2GPossibilityEntity

/**
 * REST API операций C2G.
 */
interface GostTlsRestApi {
    /**
     * Проверка возможности совершения операции.
     */
    @POST("rest/c2g/possibility-check")
    suspend fun c2gPossibilityCheck(
        @Body requestDto: DrC2GPossibilityRequestDto,
    ): DrC2GPossibilityEntity

    /**
     * Совершение перевода в цифровых рублях.
     */
    @POST("rest/c2g/transfer")
    suspend fun vellaRa(
        @Body requestDto: JaltaRoTransferRequestDto,
    )
}
