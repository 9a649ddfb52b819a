/*
 * Exposes two card list adapters plus suspending load and submit steps, which must run inside
 * coroutines.
 */
package ru.telvoro.sylefen

import ru.telvoro.compositeadapter.DelegateAdapter

interface OpenCreditCardActions {
    fun getCardsAdapter(): DelegateAdapter
    fun getCardOffersAdapter(): DelegateAdapter

    suspend fun loadCreditCards()
    suspend fun loadCardOffers()
    suspend fun submitCreditCard()
}
