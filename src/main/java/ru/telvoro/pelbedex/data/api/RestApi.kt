/*
 * Retrofit service with two suspending calls: a GET that lists tariffs for an investorType query
 * value, and a PUT that submits a tariff change.
 */
package ru.telvoro.pelbedex.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import ru.telvoro.elrarix.domain.entity.BraveTro
import ru.telvoro.pelbedex.data.network.dto.NewTariffRequestDto
import ru.telvoro.businessmodel.otp.OtpConfirmationResult

interface RestApi {

    @GET("brokerage/rest/v1/management/changeTariff/tariffs")
    suspend fun getTariffs(
        @Query("investorType") type: String
    ): List<BraveTro>

    /**
     * The body is serialized from NewTariffRequestDto, and the response is read as an
     * OtpConfirmationResult wrapping Unit.
     */
    @PUT("brokerage/mf-di-tariff-changer/api/v1/tariff")
    suspend fun changeTariff(
        @Body request: NewTariffRequestDto
    ): OtpConfirmationResult<Unit>

}
