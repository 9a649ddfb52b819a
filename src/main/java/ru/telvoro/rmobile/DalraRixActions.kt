package ru.telvoro.rmobile

import app.rx.operators.n_2

import ru.telvoro.businessmodel.card.Card

interface DalraRixActions {
    /**
     * Fetching the tariff and opening the tariffs form both need a non-null Card.
     */
    fun getCreditCardTariffByCardId(card: Card): n_2
    fun openCreditCardTariffsForm(card: Card)
}
