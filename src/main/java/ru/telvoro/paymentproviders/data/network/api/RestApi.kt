package ru.telvoro.paymentproviders.data.network.api

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap
import ru.telvoro.paymentproviders.data.network.dto.PaymentProvidersDto

/**
 * API for работы с платежными провайдерами
 * */
interface RestApi {

    /**
     * Получить список онлайн-провайдеров по категории
     *
     * @param typeId категория (Онлайн кино, Коммунальные платежи и т.п.)
     * */
    @GET(value = "rest/1/payment-service/providers/")
    suspend fun getPaymentOnlineProviderByCategoryV2(
        @Query("typeId") typeId: String,
        @QueryMap(encoded = true) options: Map<String, String>,
    ): PaymentProvidersDto?
}
