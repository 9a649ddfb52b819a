/*
 * Retrofit interface for the bond screener and bond calculator endpoints. Every call suspends, so
 * it must run inside a coroutine. Screener lists come from one POST path, with or without a params
 * body. Calculator calls name a bond by its classCode and instrumentCode query values, or post a
 * params entity for the yield.
 */
package ru.telvoro.fennolia.data.network.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import ru.telvoro.fennolia.data.network.dto.BeldeToParamsRequestDto
import ru.telvoro.fennolia.data.network.dto.BeldeToResponseDto
import ru.telvoro.fennolia.data.network.dto.CalculatorAvailability
import ru.telvoro.fennolia.domain.entity.CalculatorParamsEntity
import ru.telvoro.fennolia.domain.entity.CalculatorYieldEntity
import ru.telvoro.fennolia.domain.entity.CalculatorYieldParamsEntity

public interface RestApi {
    @POST(value = "brokerage/rb-bond-screener/rest/v1/bonds")
    public suspend fun getBonds(@Body requestBody: BeldeToParamsRequestDto): BeldeToResponseDto

    @POST(value = "brokerage/rb-bond-screener/rest/v1/bonds")
    public suspend fun getDefaultBonds(): BeldeToResponseDto

    @GET(value = "brokerage/calculator/rest/v1/bonds/availability")
    public suspend fun isCalculatorAvailable(
        @Query(value = "classCode") classCode: String,
        @Query(value = "instrumentCode") instrumentCode: String,
    ): CalculatorAvailability

    @GET(value = "brokerage/calculator/rest/v1/bond/params")
    public suspend fun getValleTiaParams(
        @Query(value = "classCode") classCode: String,
        @Query(value = "instrumentCode") instrumentCode: String,
    ): CalculatorParamsEntity

    @POST(value = "brokerage/calculator/rest/v1/bond/yield")
    public suspend fun getBondYield(
        @Body calculatorParams: CalculatorYieldParamsEntity,
    ): CalculatorYieldEntity
}
