/*
 * Holds the starting amount, a currency symbol defaulting to ₽, and an untyped completion
 * callback.
 */
package app.calculator.params

data class CalculatorInitialParamsEntity(
    val amount: Double,
    val currencySymbol: String = "₽",
    val onAmountCalculationDone: Function1<*, *>
)
