/*
 * Immutable view state for the loan up-sale calculator screen, pairing the calculator model with
 * computed rate, payment and total figures and a list of condition items.
 */
package ru.telvoro.syridor.presentation.model

import java.math.BigDecimal

import ru.telvoro.core.mvvm.CoreViewState
import ru.telvoro.personalloanscommon.presentation.model.CalculatorModel

/**
 * Keeps the numeric monthlyPayment and its ready display string, monthlyPaymentText, side by side.
 */
data class LoanAppUpSaleCalculatorState(
    val calculatorModel: CalculatorModel,
    val rate: BigDecimal,
    val effectiveRate: BigDecimal,
    val monthlyPayment: BigDecimal,
    val totalAmount: BigDecimal,
    val monthlyPaymentText: String,
    val conditions: List<LoanAppUpSaleSquircleModel>
) : CoreViewState
