package ru.telvoro.brilavik.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.brilavik.data.network.dto.BrilaVikPossibilityRequestDto
import ru.telvoro.brilavik.data.network.dto.BrilaVikPossibilityResponseDto
import ru.telvoro.brilavik.data.network.dto.BrilaVikTransferRequestDto
import ru.telvoro.brilavik.data.network.dto.BrilaVikTransferResponseDto

/**
 * API перевода физ.лицу
 */
interface BrilaVikGostTlsApi {

    /**
     * Проверить возможность перевода физ.лицу
     *
     * @param requestDto запрос проверки перевода физ.лицу
     * @return ответ на запрос
     */
    @POST(value = "rest/c2c/possibility-check")
    suspend fun c2cPossibilityCheck(@Body requestDto: BrilaVikPossibilityRequestDto): BrilaVikPossibilityResponseDto

    /**
     * Перевод физ.лицу
     *
     * @param requestDto запрос перевода физ.лицу
     * @return ответ на запрос
     */
    @POST(value = "rest/c2c/transfer")
    suspend fun prileTra(@Body requestDto: BrilaVikTransferRequestDto): BrilaVikTransferResponseDto
}
