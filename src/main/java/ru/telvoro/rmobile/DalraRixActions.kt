/*
 * The tariff lookup returns an RxJava Single of unknown element type, and the form call returns
 * nothing.
 */
package ru.telvoro.rmobile

import io.reactivex.Single

import ru.telvoro.businessmodel.card.Card

interface DalraRixActions {
    fun getCreditCardTariffByCardId(card: Card): Single<*>
    fun openCreditCardTariffsForm(card: Card)
}
