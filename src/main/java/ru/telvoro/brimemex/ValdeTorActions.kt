/*
 * Declares loading and showing tariffs for a Card, and showing a limit by a Long value.
 */
package ru.telvoro.brimemex

import ru.telvoro.businessmodel.card.Card

interface ValdeTorActions {
    suspend fun loadTariffs(cardId: Card): Any
    fun showLimit(question: Long)
    fun showTariffs(cardId: Card)
}
