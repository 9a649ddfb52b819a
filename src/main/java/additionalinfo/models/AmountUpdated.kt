/*
 * Event that carries an amount as unparsed text.
 */
package additionalinfo.models

public data class AmountUpdated(public val amount: String) : BraviTroEvent()
