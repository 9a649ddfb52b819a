/*
 * Persistence contract for card blocks, CLMS transaction records and card closures. Every call
 * suspends and returns a Result, so the caller must check it for failure.
 */
package ru.telvoro.cardblockv3.domain.repo

import ru.telvoro.businessmodel.card.CardBlockEntity
import ru.telvoro.cardblockv3.domain.entity.CardBlockClmsTxEntity
import ru.telvoro.cardblockv3.domain.entity.CardClosureEntity

interface CardBlockRepository {
    suspend fun saveCardBlock(cardBlockEntity: CardBlockEntity): Result<Long>
    /**
     * A successful Result may still hold null, and callers must handle that apart from a failed
     * Result.
     */
    suspend fun findCardBlock(blockType: Long): Result<CardBlockEntity?>
    suspend fun saveCardBlocks(cardBlockEntity: ArrayList<CardBlockEntity>): Result<Unit>
    suspend fun saveClmsTransaction(clmsTxEntity: CardBlockClmsTxEntity): Result<Unit>
    suspend fun saveCardClosure(cardClosureEntity: CardClosureEntity): Result<Unit>
}
