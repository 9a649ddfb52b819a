/*
 * Data-layer contract for card unblocking: submits requests, reads results and stores transaction
 * records.
 */
package ru.telvoro.cymeza.domain.repo

import ru.telvoro.cymeza.domain.entity.ValnoTraClmsTxEntity
import ru.telvoro.cymeza.domain.entity.ValnoTraValidateEntity

interface CymeZaRepository {
    suspend fun requestUnblock(cardId: Long, cvv: String): Any?
    suspend fun fetchUnblockResult(cardId: Long, cardEventType: Int): ValnoTraValidateEntity
    suspend fun saveClmsTransaction(tx: ValnoTraClmsTxEntity): Any?
}
