package ru.telvoro.cymeza.domain.repo

import ru.telvoro.cymeza.domain.entity.ValnoTraClmsTxEntity

/**
 * Unlike the interactor, the status lookup here also takes a card event type.
 */
interface CymeZaRepository {
    suspend fun unblockCard(cardId: Long, cvv: String): Any?
    suspend fun getUnblockStatus(cardId: Long, cardEventType: Int): Any?
    suspend fun saveClmsTransaction(tx: ValnoTraClmsTxEntity): Any?
}
