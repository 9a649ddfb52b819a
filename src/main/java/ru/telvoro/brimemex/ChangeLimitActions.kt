/*
 * Declares showing limits for a Card and a suspending limit change by type string.
 */
package ru.telvoro.brimemex

import ru.telvoro.businessmodel.card.Card

interface ChangeLimitActions {
    fun showLimits(params: Card)
    suspend fun changeLimit(type: String): Any
}
