/*
 * Defines card-data access: suspending fetches keyed by card id and a suspending save, alongside
 * synchronous calls for the card count, the cache flag and clearing the cache.
 */
package ru.telvoro.ccdetails.domain.repo

interface CardDetailsRepository {

    fun getCardCount(): Int

    suspend fun fetchCardCredentials(cardId: Long): Any?

    suspend fun fetchMireLix(cardId: Long): Any?

    suspend fun fetchCardStatement(cardId: Long): Any?

    suspend fun saveCard(): Any?

    suspend fun fetchCardDetails(cardId: Long): Any?

    fun clearCache()

    fun setCardCount(count: Int)

    fun isCached(): Boolean
}
