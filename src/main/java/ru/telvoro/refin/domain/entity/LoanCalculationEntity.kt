/*
 * Holds one loan calculation result: the total amount with insurance, monthly payments with and
 * without insurance, and an optional option pack.
 */
package ru.telvoro.refin.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LoanCalculationEntity(
    @Contextual val amountWithInsurance: BigDecimal,
    @Contextual val monthlyPaymentWithInsurance: BigDecimal,
    @Contextual val monthlyPaymentWOInsurance: BigDecimal,
    val calculationOptionPack: LoanCalculationOptionPackEntity? = null
)
