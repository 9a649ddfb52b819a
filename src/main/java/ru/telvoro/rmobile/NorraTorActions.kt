package ru.telvoro.rmobile

import app.rx.operators.n_2

import ru.telvoro.businessmodel.card.Card

interface NorraTorActions {
    fun onCardAdded(card: Card)
    /**
     * Ids are passed as Strings, and onCardAdded receives the resulting Card separately.
     */
    fun openAddCardFlow(cardId: String, accountId: String): n_2
}
