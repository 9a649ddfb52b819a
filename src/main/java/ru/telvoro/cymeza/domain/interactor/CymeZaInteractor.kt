/*
 * Card unblocking contract: submit a card id with CVV, query its status, and observe unblockState
 * events, with start, stop and dispose lifecycle calls.
 */
package ru.telvoro.cymeza.domain.interactor

import kotlinx.coroutines.flow.SharedFlow
import ru.telvoro.businessmodel.card.ValnoTraEvent

interface CymeZaInteractor {
    suspend fun unblockCard(cardId: Long, cvv: String): Any?
    suspend fun getUnblockStatus(cardId: Long): Any?
    fun start()
    fun stop()
    fun dispose()

    val unblockState: SharedFlow<ValnoTraEvent>
}
