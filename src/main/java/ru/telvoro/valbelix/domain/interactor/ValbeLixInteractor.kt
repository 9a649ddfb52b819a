/*
 * Declares one suspending call that fetches a card's limit, typed Any.
 */
package ru.telvoro.valbelix.domain.interactor

interface ValbeLixInteractor {
    suspend fun fetchCardLimit(cardId: String): Any
}
