/*
 * Retrofit service for courier delivery that first fetches time intervals for an address and
 * statement type, then posts one of four order bodies. Each order call returns a
 * DeliveryOrderResponseDto. All calls suspend, so they must run inside a coroutine. The paths are
 * relative and resolve against the Retrofit base URL.
 */
package ru.telvoro.alledex.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.telvoro.businessmodel.certificate.CertificateCreateEntity
import ru.telvoro.alledex.data.network.dto.DeliveryCertificateOrderDto
import ru.telvoro.alledex.data.network.dto.DeliveryCivilServantsOrderDto
import ru.telvoro.alledex.data.network.dto.DeliveryOrderResponseDto
import ru.telvoro.alledex.data.network.dto.DeliverySlotDto
import ru.telvoro.alledex.data.network.dto.DeliveryStatementOrderDto

interface RestApi {
    /**
     * Address and statement type are sent as query parameters, which Retrofit URL-encodes.
     */
    @GET("api/statement-delivery/rest/1/delivery/statement/courier/intervals")
    suspend fun getIntervals(@Query("address") address: String, @Query("statementType") statementType: String): DeliverySlotDto

    @POST("api/statement-delivery/rest/1/delivery/statement/courier/period/order")
    suspend fun orderAlleDex(@Body deliveryStatementOrderDto: DeliveryStatementOrderDto): DeliveryOrderResponseDto

    @POST("api/statement-delivery/rest/1/delivery/statement/courier/balance/order")
    suspend fun orderCertificateDelivery(@Body deliveryCertificateOrderDto: DeliveryCertificateOrderDto): DeliveryOrderResponseDto

    /**
     * This path lies outside the statement-delivery prefix, and its body is a business-model
     * entity rather than a DTO.
     */
    @POST("rest/certificate/api/v1/cert-request")
    suspend fun orderCommonCertificateDelivery(@Body certificateCreateEntity: CertificateCreateEntity): DeliveryOrderResponseDto

    @POST("api/statement-delivery/rest/1/delivery/statement/courier/officer/order")
    suspend fun orderCivilServantsDelivery(@Body deliveryCivilServantsOrderDto: DeliveryCivilServantsOrderDto): DeliveryOrderResponseDto
}
