/*
 * Retrofit declarations for two online-transfer endpoints under one money-in path. A POST sends an
 * OnlineTransferCreateRequestEntity as the request body and returns an OtpConfirmationResult, and
 * a GET fetches the client's top-up info.
 */
package ru.telvoro.dranevia.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.elrarix.data.network.dto.MoneyInOutClientInfoDto
import ru.telvoro.dranevia.domain.entity.OnlineTransferCreateRequestEntity
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RestApi {
    @POST("brokerage/money-transfer/online-transfer/api/v1/money-in")
    suspend fun transfer(@Body request: OnlineTransferCreateRequestEntity): OtpConfirmationResult<Unit>

    @GET("brokerage/money-transfer/online-transfer/api/v1/money-in/client")
    suspend fun getTopUpInfo(): MoneyInOutClientInfoDto
}
