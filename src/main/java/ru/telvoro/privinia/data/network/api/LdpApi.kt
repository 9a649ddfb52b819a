package ru.telvoro.privinia.data.network.api

import java.math.BigDecimal
import retrofit2.http.GET
import retrofit2.http.Query
import ru.telvoro.privinia.domain.entity.LoanCalculationEntity

/**
 * Paths have no leading slash, so Retrofit resolves them under the base URL's path.
 */
interface LdpApi {

    @GET("api/ldp-pl-offer-calculator/ronline/v1.0/calculation")
    suspend fun recalculateLoan(
        @Query("amount") loanAmount: BigDecimal,
        @Query("term") loanTerm: Int,
        @Query("rateWithoutInsurance") multiplier: BigDecimal,
        @Query("optionPackId") code: String,
        @Query("rateWithOptionPack") validateAll: BigDecimal
    ): LoanCalculationEntity
}
