/*
 * Suspending card-block operations: blocking, page loading, limit changes, SMS code requests, and
 * submitting or confirming a block with a code and reason.
 */
package ru.telvoro.cardblockV2.domain.interactor

import java.math.BigDecimal

import ru.telvoro.businessmodel.card.CardBlockEntity

interface CardBlockInteractor {
    suspend fun blockCard(cardBlock: CardBlockEntity): Any
    suspend fun loadCardPage(cardId: Long): Any
    suspend fun submitCardBlock(cardId: String, code: String, reason: String): Any
    suspend fun changeCardLimit(limit: BigDecimal): Any
    suspend fun requestSmsCode(phone: String): Any
    /**
     * Every result is typed Any, so callers must check what came back.
     */
    suspend fun confirmCardBlock(cardId: String, code: String, reason: String): Any
}
