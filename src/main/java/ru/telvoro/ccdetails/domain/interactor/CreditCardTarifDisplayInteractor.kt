/*
 * Defines a suspending tariff load for a given Card, with an untyped nullable result.
 */
package ru.telvoro.ccdetails.domain.interactor

import ru.telvoro.businessmodel.card.Card

interface CreditCardTarifDisplayInteractor {

    suspend fun loadTariff(card: Card): Any?
}
