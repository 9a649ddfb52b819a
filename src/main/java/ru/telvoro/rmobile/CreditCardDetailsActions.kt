/*
 * Opening takes card and account ids, and only ccProduct may be null.
 */
package ru.telvoro.rmobile

interface CreditCardDetailsActions {
    fun openCreditCardDetails(cardId: Long, accountId: Long, ccProduct: String?)
}
