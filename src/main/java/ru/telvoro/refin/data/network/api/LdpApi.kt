/*
 * Retrofit service with three suspending calls: a POST sends refinance conditions from a
 * RefinanceParamsEntity, one GET fetches the refinance decision, and another GET recalculates a
 * loan from amount, term and rates. Retrofit leaves a null optionPackId or rateWithOptionPack out
 * of the query string. Every return type is nullable, so callers must handle null.
 */
package ru.telvoro.refin.data.network.api

import java.math.BigDecimal

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

import ru.telvoro.refin.domain.entity.DecisionEntity
import ru.telvoro.refin.domain.entity.LoanCalculationEntity
import ru.telvoro.refin.domain.entity.RefinanceParamsEntity

import vq.x0_2

interface LdpApi {
    /**
     * Returns the raw Retrofit Response around x0_2, so the HTTP status and error body stay
     * available to the caller.
     */
    @POST("api/ldp-pl-application/ronline/v1.0/loan-application/refinance/conditions")
    suspend fun sendSelectedParams(
        @Body params: RefinanceParamsEntity
    ) : Response<x0_2>?

    @GET("api/ldp-pl-application/ronline/v3.0/refinance/info")
    suspend fun getRefinanceDecision(): DecisionEntity?

    @GET("api/ldp-pl-offer-calculator/ronline/v1.0/calculation")
    suspend fun recalculateLoan(
        @Query("amount") amount: BigDecimal,
        @Query("term") term: Int,
        @Query("rateWithoutInsurance") baseRate: BigDecimal,
        @Query("optionPackId") optionPackId: String?,
        @Query("rateWithOptionPack") rateWithOptionPack: BigDecimal?
    ): LoanCalculationEntity?
}
