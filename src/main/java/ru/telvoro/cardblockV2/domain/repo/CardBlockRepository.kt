/*
 * Suspending data-access contract for card blocking, page loading, SMS codes and limit lookup.
 */
package ru.telvoro.cardblockV2.domain.repo

import ru.telvoro.businessmodel.card.CardBlockEntity

interface CardBlockRepository {
    suspend fun blockCard(cardBlock: CardBlockEntity): Any
    suspend fun requestSmsCode(phone: String): Any
    suspend fun loadCardPage(cardId: Long): Any
    /**
     * Takes a String card id, while loadCardPage takes a Long.
     */
    suspend fun loadCardLimit(cardId: String): Any
    suspend fun confirmCardBlock(cardId: String, code: String, reason: String): Any
    suspend fun submitCardBlock(cardId: String, code: String, reason: String): Any
}
