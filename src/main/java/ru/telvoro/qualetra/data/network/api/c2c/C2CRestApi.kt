/*
 * Retrofit interface that fetches initial card data and posts an installment transfer returning an
 * OTP confirmation result.
 */
package ru.telvoro.qualetra.data.network.api.c2c

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import ru.telvoro.businessmodel.otp.OtpConfirmationResult
import ru.telvoro.qualetra.data.network.dto.otp.TransferInstallmentDto
import ru.telvoro.qualetra.domain.entity.RetrieveInitialDataEntity

interface C2CRestApi {
    @GET("c2c/v2.0/retrieveInitialData")
    suspend fun getCards(): RetrieveInitialDataEntity

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @POST("/c2c/v3.0/transfer/instalment")
    suspend fun transferV3(
        @Body request: TransferInstallmentDto,
    ): OtpConfirmationResult<Unit>
}
