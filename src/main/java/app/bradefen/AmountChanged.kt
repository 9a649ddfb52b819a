/*
 * Refill event that carries the entered amount as a plain string.
 */
package app.bradefen

class AmountChanged(val amount: String) : RefillEvent2()
