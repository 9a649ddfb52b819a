/*
 * Declares opening by card id, and setting primary status from the card id, account id and card
 * number.
 */
package ru.telvoro.mainv2

interface CalviRiaActions {

    fun openCalviRia(cardId: String)

    fun setCalviRiaPrimary(cardId: String, accountId: String, cardNumber: String, isPrimary: Boolean)
}
