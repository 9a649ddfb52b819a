/*
 * Serializable loan calculation result: a monthly payment and an option pack that may be null.
 */
package ru.telvoro.privinia.domain.entity

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class LoanCalculationEntity(
    @Contextual val monthlyPaymentWOInsurance: BigDecimal,
    val calculationOptionPack: LoanCalculationOptionPack?
)
