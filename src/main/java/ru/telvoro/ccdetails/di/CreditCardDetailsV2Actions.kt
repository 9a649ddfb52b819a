/*
 * Opens V2 for the given account id, card id and source string.
 */
package ru.telvoro.ccdetails.di

interface CreditCardDetailsV2Actions {

    fun openV2(accountId: Long, cardId: Long, source: String)
}
