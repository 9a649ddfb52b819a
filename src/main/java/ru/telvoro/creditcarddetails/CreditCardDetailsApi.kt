/*
 * Starts an action on a card, named by a string, for a card and its owner account.
 */
package ru.telvoro.creditcarddetails

interface CreditCardDetailsApi {
    fun openCardAction(cardId: Long, ownerAccountId: Long, selectedAction: String)
}
