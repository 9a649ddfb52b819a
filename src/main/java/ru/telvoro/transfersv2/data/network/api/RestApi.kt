/*
 * Retrofit service for the payment-service categories endpoint, in two versions. Version 1 returns
 * a nullable list of online payment types. Version 3 returns a single nullable
 * PaymentCategoriesDto that wraps the categories and an optional callout. In both suspend calls,
 * the optional ParentSpanId goes through Retrofit's @Tag, so it is attached to the outgoing
 * request object and is not sent as a query or body parameter.
 */
package ru.telvoro.transfersv2.data.network.api

import retrofit2.http.GET
import retrofit2.http.Tag
import ru.telvoro.businessmodel.telemetry.ParentSpanId
import ru.telvoro.transfersv2.data.network.dto.PaymentCategoriesDto
import ru.telvoro.transfersv2.data.network.dto.PaymentOnlineTypeDto

interface RestApi {

    /**
     * Получение типов платежей
     *
     * @return Категории типов платежей
     */
    @GET("rest/1/payment-service/categories")
    suspend fun getPaymentOnlineTypesV2(
        @Tag parentSpanId: ParentSpanId? = null
    ): List<PaymentOnlineTypeDto>?

    /**
     * Получение типов платежей
     *
     * @return Категории типов платежей
     */
    @GET("rest/3/payment-service/categories")
    suspend fun getPaymentCategoriesV3(
        @Tag parentSpanId: ParentSpanId? = null
    ): PaymentCategoriesDto?
}
