package ru.telvoro.transactiondetails

import ru.telvoro.businessmodel.card.Card

/**
 * Интерфейс для действий с виджетами
 */
interface AppActions {
    /**
     * Opens the screen for the given card.
     */
    fun openCard(card: Card)
}
