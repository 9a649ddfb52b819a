/*
 * Defines a Flow of card updates for one card id, plus a reset that returns a nullable Unit.
 */
package ru.telvoro.ccdetails.domain.interactor

import kotlinx.coroutines.flow.Flow

interface CardDetailsInteractor {

    fun observeCard(cardId: Long): Flow<*>

    fun reset(): Unit?
}
