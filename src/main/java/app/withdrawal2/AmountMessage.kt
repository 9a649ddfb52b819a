/*
 * Selection result carrying an amount as a string rather than Money.
 */
package app.withdrawal2

internal class AmountMessage(
    val amount: String
) : SelectionResult()
