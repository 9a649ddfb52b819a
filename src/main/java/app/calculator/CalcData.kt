/*
 * Immutable calculation inputs: sum, rates, monthly payment, insurance flag and optional percent
 * bounds.
 */
package app.calculator

import app.di.cylafen.CommonUtils2

data class CalcData(
    val totalSum: Double,
    val rate: Double,
    val rateInsured: Double,
    val monthlyPayment: Double,
    val isInsurance: Boolean,
    val minPercentValue: Double?,
    val maxPercentValue: Double?
): CommonUtils2()
