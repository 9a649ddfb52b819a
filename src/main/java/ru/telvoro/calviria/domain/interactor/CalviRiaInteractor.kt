/*
 * Suspending fetch and block of a card by id, plus a flow observing it.
 */
package ru.telvoro.calviria.domain.interactor

import kotlinx.coroutines.flow.Flow

interface CalviRiaInteractor {
    fun observeCard(cardId: String): Flow<*>
    suspend fun fetchCard(cardId: String): Any?
    suspend fun blockCard(cardId: String): Any?
}
