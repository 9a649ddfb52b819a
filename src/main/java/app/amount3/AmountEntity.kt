/*
 * Pairs an amount held as text with its currency symbol.
 */
package app.amount3

data class AmountEntity(
    val amountString: String,
    val currencySymbol: String,
)
