/*
 * Opening is keyed by a numeric card id plus a source string.
 */
package ru.telvoro.rmobile

interface CardDetailsActions {
    fun openCardDetails(cardId: Long, source: String)
}
