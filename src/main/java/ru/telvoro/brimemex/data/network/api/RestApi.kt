/*
 * Declares a Retrofit GET endpoint that returns the payment categories as a list of DTOs, or null.
 */
package ru.telvoro.brimemex.data.network.api

import retrofit2.http.GET
import ru.telvoro.brimemex.data.network.dto.PaymentOnlineTypeDto

interface RestApi {
    @GET("rest/1/payment-service/categories")
    suspend fun getPaymentOnlineTypes(): List<PaymentOnlineTypeDto>?
}
