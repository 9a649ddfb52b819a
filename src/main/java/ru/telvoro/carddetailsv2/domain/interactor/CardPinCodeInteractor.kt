/*
 * Card PIN contract: an observable state flow, a non-suspending isPinCodeSet check, and suspending
 * set and check calls returning Boolean.
 */
package ru.telvoro.carddetailsv2.domain.interactor

import kotlinx.coroutines.flow.Flow

import ru.telvoro.businessmodel.card.Card

interface CardPinCodeInteractor {
    fun observePinCodeState(): Flow<*>
    fun isPinCodeSet(card: Card): Boolean
    suspend fun setPinCode(card: Card): Boolean
    suspend fun checkPinCode(card: Card): Boolean
}
