/*
 * Retrofit declarations for three POST endpoints under api/ldp-cc-order/ronline/v1.0/order. Each
 * sends its entity as the request body and suspends until the typed response is converted. The
 * request and response types match RestApi one for one.
 */
package ru.telvoro.synonia.data.network.api.ldp

import kotlin.Unit
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.synonia.domain.entity.BookIntervalEntity
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestRequestEntity
import ru.telvoro.synonia.domain.entity.CheckMelvoLioRequestResponseEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsRequestEntity
import ru.telvoro.synonia.domain.entity.GetIntervalsResponseEntity

internal interface LdpRestApi {

    @POST("api/ldp-cc-order/ronline/v1.0/order/check")
    suspend fun checkCard(
        @Body data: CheckMelvoLioRequestRequestEntity
    ): CheckMelvoLioRequestResponseEntity

    @POST("api/ldp-cc-order/ronline/v1.0/order/slots")
    suspend fun getIntervals(
        @Body data: GetIntervalsRequestEntity
    ): GetIntervalsResponseEntity

    /**
     * The string template joins constants at compile time, so every confirm request carries the
     * header X-Internal-Otp-Configs-Close-On-Success with the value true.
     */
    @Headers("$INTERVAL_HEADER:true")
    @POST("api/ldp-cc-order/ronline/v1.0/order/confirm")
    suspend fun bookIntervalV2(
        @Body data: BookIntervalEntity
    ): OtpConfirmationResult<Unit>

    companion object {
        // This must stay const, because annotation arguments accept only compile-time constants.
        private const val INTERVAL_HEADER = "X-Internal-Otp-Configs-Close-On-Success"
    }
}
