/*
 * UI event that carries an amount as an unparsed String.
 */
package app.prirelix.amount

class AmountChanged(val amount: String): UiEvent()
