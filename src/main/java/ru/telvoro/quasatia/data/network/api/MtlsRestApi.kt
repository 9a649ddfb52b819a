/*
 * Posts a replenish request through Retrofit and returns its response wrapped in an OTP
 * confirmation result.
 */
package ru.telvoro.quasatia.data.network.api

import retrofit2.http.Body
import retrofit2.http.POST

import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.quasatia.domain.entity.BraviTroReplenishResponseEntity
import ru.telvoro.quasatia.domain.entity.QuasaTiaReplenishEntity

/**
 * Сервис для получения данных  [BraviTroReplenishResponseEntity] по мтлс
 * */
internal interface MtlsRestApi {

    /**
     * The path has no leading slash, so Retrofit appends it to the base URL's own path.
     */
    @POST("rest/buying/operation")
    suspend fun replenish(
        @Body params: QuasaTiaReplenishEntity,
    ) : OtpConfirmationResult<BraviTroReplenishResponseEntity>
}
