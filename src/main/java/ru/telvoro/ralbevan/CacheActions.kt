/*
 * Contract for observing cached transactions or a cached account by id, and for clearing the
 * cache.
 */
package ru.telvoro.ralbevan

import kotlinx.coroutines.flow.Flow

interface CacheActions {
    fun observeCachedTransactions(accountId: Long): Flow<*>
    fun observeCachedAccount(accountId: Long): Flow<*>
    fun clearCache(): Unit?
}
