/*
 * Carries one loan product's selected amount, term, rate, PSK bounds and monthly payment, together
 * with its allowed amount and term ranges, as a kotlinx.serialization value.
 */
package ru.telvoro.ldpapplicationfacade.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LoanProductDetailsEntity(
    val productId: String,
    val productName: String,
    val option: OptionEntity? = null,
    @Contextual
    val amount: BigDecimal,
    val term: Int,
    @Contextual
    val rate: BigDecimal,
    @Contextual
    val minPsk: BigDecimal,
    @Contextual
    val maxPsk: BigDecimal,
    @Contextual
    val monthlyPayment: BigDecimal,
    @Contextual
    val minAmount: BigDecimal,
    @Contextual
    val maxAmount: BigDecimal,
    val minTerm: Int,
    val maxTerm: Int,
) {
    /**
     * Option identified by id with a display name.
     */
    @Serializable
    data class OptionEntity(
        val id: String,
        val name: String
    )
}
