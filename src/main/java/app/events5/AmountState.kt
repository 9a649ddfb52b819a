/*
 * Carries an amount as plain text, as a ViewEvent subtype.
 */
package app.events5

class AmountState(val amount: String) : ViewEvent()
