/*
 * Pairs a flag for continuing the flow with calculation details.
 */
package app.calculator

import app.di.cylafen.CommonUtils2

data class CalculationResult(
    val furtherFlowEnabled: Boolean,
    val calcDetails: CommonUtils2
): Placeholder()
