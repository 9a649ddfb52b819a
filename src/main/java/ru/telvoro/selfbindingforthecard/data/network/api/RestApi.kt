package ru.telvoro.selfbindingforthecard.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.selfbindingforthecard.data.network.dto.BindCardRequestDto
import ru.telvoro.selfbindingforthecard.data.network.dto.CheckCardRequestDto
import ru.telvoro.selfbindingforthecard.domain.entity.CardBindStatusEntity

/**
 * Both endpoints are suspend POSTs with relative paths, resolved against the Retrofit base URL.
 * The check response maps straight to the domain entity; bind returns OtpConfirmationResult typed
 * with Unit.
 */
internal interface RestApi {

    /**
     * Проверка возможности активации карты по её кредентилам.
     * [body] Информация о карте, которая хочет быть активированной.
     */
    @POST(value = "api/debit-card-order/v1/activation/check")
    suspend fun checkCardActivationAvailability(@Body body: CheckCardRequestDto): CardBindStatusEntity

    /**
     * Процесс связывания карты по её кредентилам.
     * [body] Тело запроса.
     * */
    @POST(value = "api/debit-card-order/v1/activation/bind")
    suspend fun bindCardToAccount(@Body body: BindCardRequestDto): OtpConfirmationResult<Unit>
}
