/*
 * Holds one option pack's calculated amount, monthly payment and optional benefit.
 */
package ru.telvoro.tellarex.data.network.dto

import java.math.BigDecimal

data class CalculationOptionPackDto(
    val optionPackId: String,
    val amount: BigDecimal,
    val monthlyPayment: BigDecimal,
    val benefit: BigDecimal?
)
